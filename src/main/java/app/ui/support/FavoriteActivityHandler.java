package app.ui.support;

import com.google.android.gms.ads.AdError;
import app.ui.ProgressDialogHelper;
import com.torvotec.locationchanger.activity.FavoriteActivity;
import interstitial.AdLoadHandler;
import interstitial.InterstitialAdLoader;

/**
 * Shows an interstitial before leaving the favorites screen; a load error skips the ad and
 * finishes at once.
 */
public class FavoriteActivityHandler extends AdLoadHandler {
    public final FavoriteActivity activity;
    public FavoriteActivityHandler(FavoriteActivity activity1) {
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
        interstitialAd.setCallback(new FavoriteFinishCallback(this));
        interstitialAd.show(activity);
    }

}
