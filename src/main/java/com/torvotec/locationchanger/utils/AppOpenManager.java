package com.torvotec.locationchanger.utils;

import android.content.Context;

import com.torvotec.locationchanger.R;

import ads.AdError;
import appopen.AppOpenAd;
import interstitial.AdLoadHandler;

/**
 * Keeps the app-open ad: fetchAd loads one into appOpenAd; isShowingAd is true while one is shown.
 */
public class AppOpenManager {
    public static boolean isShowingAd = false;
    public AppOpenAd appOpenAd = null;
    public final Context context;

    public AppOpenManager(Context context) {
        this.context = context;
    }

    public void fetchAd() {
        AppOpenAd.load(context, context.getString(R.string.app_open_ad_id), new k4.e_2(new k4.e_2.a_2()), new AdLoadHandler() {
            @Override
            public void onSuccess(Object ad) {
                appOpenAd = (AppOpenAd) ad;
            }

            @Override
            public void onError(AdError error) {
            }
        });
    }
}
