// Stand-in for the ad SDK's AppOpenAd. Ad services are not rebuilt: every load answers "no fill"
// unless a test sets fill.
package appopen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import interstitial.AdLoadHandler;

public class AppOpenAd {

    /** Whether loads are filled; only a test sets it. */
    public static boolean fill;

    /** Loads an ad for the unit and hands the outcome (an AppOpenAd) to the handler on the main thread. */
    public static void load(Context context, String adUnitId, k4.e_2 request, AdLoadHandler handler) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                handler.onSuccess(new AppOpenAd());
            } else {
                handler.onError(new k4.k_2(k4.k_2.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }
}
