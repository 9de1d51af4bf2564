// Stand-in for the ad SDK's InterstitialAd. Ad services are not rebuilt: every load answers
// "no fill" unless a test sets fill; a filled ad's show reports it shown, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    /** Whether loads are filled; only a test sets it. */
    public static boolean fill;
    /** How many ads were shown. */
    public static int shown;

    private FullScreenContentCallback callback;

    /** Loads an ad for the unit and hands the outcome to the handler on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback handler) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                handler.onAdLoaded(new InterstitialAd());
            } else {
                handler.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad: the callback hears it shown, then dismissed. */
    public void show(Activity activity) {
        shown++;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
