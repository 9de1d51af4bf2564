package com.torvotec.locationchanger.utils;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.torvotec.locationchanger.R;

import app.ui.AppOpenCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Keeps the app-open ad: fetchAd loads one into appOpenAd; showAdIfAvailable shows it when the app
 * comes to the foreground; isShowingAd is true while one is shown.
 */
public class AppOpenManager {
    public static boolean isShowingAd = false;
    public AppOpenAd appOpenAd = null;
    public final Context context;

    public AppOpenManager(Context context) {
        this.context = context;
    }

    public void fetchAd() {
        AppOpenAd.load(context, context.getString(R.string.app_open_ad_id), new AdRequest(new AdRequest.Builder()), new AdLoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                appOpenAd = (AppOpenAd) ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
            }
        });
    }

    /** Shows the held ad on the activity unless one is showing; with no ad, fetches one. */
    public void showAdIfAvailable(Activity activity) {
        if (appOpenAd == null) {
            fetchAd();
        } else if (!isShowingAd) {
            appOpenAd.setFullScreenContentCallback(new AppOpenCallback(this));
            appOpenAd.show(activity);
        }
    }
}
