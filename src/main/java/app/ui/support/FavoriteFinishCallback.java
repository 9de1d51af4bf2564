package app.ui.support;

import app.ui.ProgressDialogHelper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FavoriteFinishCallback extends FullScreenContentCallback {
    public final FavoriteActivityHandler owner;
    public FavoriteFinishCallback(FavoriteActivityHandler handler) {
        owner = handler;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        ProgressDialogHelper.dismissProgress();
        owner.activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        ProgressDialogHelper.dismissProgress();
        owner.activity.finish();
    }

    /**
     * The activity is finished as soon as the ad appears, so the dismissal event that follows
     * repeats the same two calls.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        ProgressDialogHelper.dismissProgress();
        owner.activity.finish();
    }
}
