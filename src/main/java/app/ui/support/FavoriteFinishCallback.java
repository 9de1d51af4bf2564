package app.ui.support;

import ads.AdLoadCallback;
import ads.AdLoadError;
import app.ui.ProgressDialogHelper;

/**
 * Closes the favorites screen after the interstitial; every outcome dismisses the progress dialog
 * first, then finishes the activity.
 */
public class FavoriteFinishCallback extends AdLoadCallback {
    public final FavoriteActivityHandler owner;
    public FavoriteFinishCallback(FavoriteActivityHandler handler) {
        owner = handler;
    }

    @Override
    public void onSuccess() {
        ProgressDialogHelper.dismissProgress();
        owner.activity.finish();
    }

    @Override
    public void onFailure(AdLoadError error) {
        ProgressDialogHelper.dismissProgress();
        owner.activity.finish();
    }

    @Override
    public void onComplete() {
        ProgressDialogHelper.dismissProgress();
        owner.activity.finish();
    }
}
