package app.ui.support;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.torvotec.locationchanger.activity.SplashActivity;

public class SplashActivityHandler extends AdLoadCallback {
    public final SplashActivity activity;
    public SplashActivityHandler(SplashActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onAdLoaded(Object object) {
        InterstitialAd interstitialAd = (InterstitialAd) object;
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new SplashCallback(this));


        if (activity.handler != null) {
            // Passing null removes every pending callback and message, so nothing queued earlier
            // runs while the ad is up.
            activity.handler.removeCallbacksAndMessages(null);
        }
        // On a destroyed activity the ad is not shown but stays stored on the activity.
        if (!activity.isDestroyed()) {
            activity.interstitialAd.show(activity);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.interstitialAd = null;
    }

}
