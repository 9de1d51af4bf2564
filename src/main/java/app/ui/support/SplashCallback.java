package app.ui.support;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.torvotec.locationchanger.activity.SplashActivity;

/**
 * After the splash ad, success (dismissed) and failure (not shown) clear the ad and open maps,
 * since the splash timer was dropped before the show; completion does nothing.
 */
public class SplashCallback extends FullScreenContentCallback {
    public final SplashActivityHandler holder;
    public SplashCallback(SplashActivityHandler splashActivityHandler) {
        holder = splashActivityHandler;
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        holder.activity.interstitialAd = null;
        SplashActivity.launchMaps(holder.activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        holder.activity.interstitialAd = null;
        SplashActivity.launchMaps(holder.activity);
    }
}
