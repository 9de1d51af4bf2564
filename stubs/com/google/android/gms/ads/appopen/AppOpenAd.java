// Stand-in for the ad SDK's AppOpenAd. Ad services are not rebuilt: every load answers "no fill"
// unless a test sets fill; a filled ad's show reports it shown, then dismissed five seconds later,
// as if its viewer closed it.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {

    /** Whether loads are filled; only a test sets it. */
    public static boolean fill;
    /** How many ads were shown. */
    public static int shown;

    private FullScreenContentCallback callback;

    /** Loads an ad for the unit and hands the outcome (an AppOpenAd) to the handler on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback handler) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                handler.onAdLoaded(new AppOpenAd());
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
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
        handler.postDelayed(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        }, 5000);
    }
}
