package app.ui.support;

import ads.AdLoadCallback;
import ads.AdLoadError;
import com.torvotec.locationchanger.activity.SplashActivity;

/**
 * After the splash ad, success (dismissed) and failure (not shown) clear the ad and open maps,
 * since the splash timer was dropped before the show; completion does nothing.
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
        SplashActivity.launchMaps(holder.activity);
    }
}
