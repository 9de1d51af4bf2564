package app.ui.support;

import app.ui.ProgressDialogHelper;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.torvotec.locationchanger.activity.FavoriteActivity;

public class FavoriteActivityHandler extends AdLoadCallback {
    public final FavoriteActivity activity;
    public FavoriteActivityHandler(FavoriteActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError admobError) {
        ProgressDialogHelper.dismissProgress();
        activity.finish();
    }

    @Override
    public void onAdLoaded(Object obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        // The callback is attached before show so the full-screen events of this display reach it.
        interstitialAd.setFullScreenContentCallback(new FavoriteFinishCallback(this));
        interstitialAd.show(activity);
    }

}
