package app.ui.support;

import ads.AdLoadCallback;
import ads.AdLoadError;
import com.torvotec.locationchanger.activity.SplashActivity;

/**
 * After the splash ad, success clears the ad and opens maps; failure only clears it, and
 * completion does nothing.
 */
public class SplashCallback extends AdLoadCallback {
    public final SplashActivityHandler holder;
    public SplashCallback(SplashActivityHandler splashActivityHandler) {
        holder = splashActivityHandler;
    }
    @Override
    public void onSuccess() {
        holder.activity.interstitialAd = null;
        SplashActivity.launchMaps(holder.activity);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onFailure(AdLoadError error) {
        holder.activity.interstitialAd = null;
    }
}
