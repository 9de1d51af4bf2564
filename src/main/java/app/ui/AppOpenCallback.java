package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.torvotec.locationchanger.utils.AppOpenManager;

/**
 * Keeps AppOpenManager.isShowingAd in step with the ad: showing sets it, and dismissal clears
 * it, drops appOpenAd and calls fetchAd.
 */
public class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.fetchAd();

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

    }
}
