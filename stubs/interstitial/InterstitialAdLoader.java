// Stand-in for the ad SDK's InterstitialAd. Ad services are not rebuilt: every load answers
// "no fill" unless a test sets fill; a filled ad's show reports it shown, then dismissed.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAdLoader {

    /** Whether loads are filled; only a test sets it. */
    public static boolean fill;
    /** How many ads were shown. */
    public static int shown;

    private FullScreenContentCallback callback;

    /** Loads an ad for the unit and hands the outcome to the handler on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadHandler handler) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                handler.onSuccess(new InterstitialAdLoader());
            } else {
                handler.onError(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    public void setCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad: the callback hears it shown (onComplete), then dismissed (onSuccess). */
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
