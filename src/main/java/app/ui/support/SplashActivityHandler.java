package app.ui.support;

import com.google.android.gms.ads.AdError;
import com.torvotec.locationchanger.activity.SplashActivity;
import interstitial.AdLoadHandler;
import interstitial.InterstitialAdLoader;

public class SplashActivityHandler extends AdLoadHandler {
    public final SplashActivity activity;
    public SplashActivityHandler(SplashActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onSuccess(Object object) {
        InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) object;
        activity.interstitialAd = interstitialAdLoader;
        interstitialAdLoader.setCallback(new SplashCallback((this)));


        // Drops every pending callback and message on the splash handler before the ad is shown.
        if (activity.handler != null) {
            activity.handler.removeCallbacksAndMessages(null);
        }
        // On a destroyed activity nothing is shown, though the ad stays stored in interstitialAd.
        if (!activity.isDestroyed()) {
            activity.interstitialAd.show(activity);
        }
    }

    @Override
    public void onError(AdError error) {
        // A load failure only clears the ad; no navigation happens here.
        activity.interstitialAd = null;
    }

}
