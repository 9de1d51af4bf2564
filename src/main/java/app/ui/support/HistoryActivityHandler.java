package app.ui.support;

import com.google.android.gms.ads.AdError;
import app.ui.ProgressDialogHelper;
import com.torvotec.locationchanger.activity.HistoryActivity;
import interstitial.AdLoadHandler;
import interstitial.InterstitialAdLoader;

/**
 * Shows an interstitial before leaving the history screen; a load error skips the ad and finishes
 * at once.
 */
public class HistoryActivityHandler extends AdLoadHandler {
    public final HistoryActivity activity;

    public HistoryActivityHandler(HistoryActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onError(AdError admobError) {
        ProgressDialogHelper.dismissProgress();
        activity.finish();
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast is unchecked, so any other result type throws ClassCastException here.
        InterstitialAdLoader interstitialAd = (InterstitialAdLoader) obj;
        interstitialAd.setCallback(new HistoryFinishCallback(this));
        interstitialAd.show(activity);
    }
}
