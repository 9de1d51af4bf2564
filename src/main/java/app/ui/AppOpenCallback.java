package app.ui;

import com.torvotec.locationchanger.utils.AppOpenManager;

/**
 * Keeps AppOpenManager.isShowingAd in step with the ad: c sets it, and a clears it, drops
 * appOpenAd and calls fetchAd.
 */
public class AppOpenCallback extends k4.j_2 {
    public final AppOpenManager appOpenManager;

    public AppOpenCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void a() {

        AppOpenManager appOpenManager = this.appOpenManager;

        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.fetchAd();

    }

    @Override
    public void b(k4.a_2 loadAdError) {

    }
}
