// Stand-in for the ad SDK's AppOpenAd. Ad services are not rebuilt: every load answers "no fill"
// unless a test sets fill; a filled ad's show reports it shown, then dismissed five seconds later,
// as if its viewer closed it.
package appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdLoadCallback;
import interstitial.AdLoadHandler;

public class AppOpenAd {

    /** Whether loads are filled; only a test sets it. */
    public static boolean fill;
    /** How many ads were shown. */
    public static int shown;

    private AdLoadCallback callback;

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

    public void setCallback(AdLoadCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad: the callback hears it shown (onComplete), then dismissed (onSuccess). */
    public void show(Activity activity) {
        shown++;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (callback != null) {
                callback.onComplete();
            }
        });
        handler.postDelayed(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
        }, 5000);
    }
}
