/*
 * Animator listener for a snackbar hide animation. On start it fades the message view from fully
 * opaque to transparent over 180 ms, with no delay. It fades the action view the same way only
 * when that view is visible. On end it reports the hide, with the stored dismiss event, to the
 * snackbar.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class SnackbarHideListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar snackbar;
    public final int dismissEvent;

    public SnackbarHideListener(BaseTransientBottomBar snackbar, int dismissEvent) {
        this.snackbar = snackbar;
        this.dismissEvent = dismissEvent;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Fade out the first content view
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) snackbar.view;
        contentLayout.messageView.setAlpha(1f);
        contentLayout.messageView.animate()
                .alpha(0f)
                .setDuration(180)
                .setStartDelay(0)
                .start();

        // Fade out the second content view (if visible)
        if (contentLayout.actionView.getVisibility() == View.VISIBLE) {
            contentLayout.actionView.setAlpha(1f);
            contentLayout.actionView.animate()
                    .alpha(0f)
                    .setDuration(180)
                    .setStartDelay(0)
                    .start();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Runs after the fades were started, so the snackbar is told it is hidden only when the
        // outer animation finishes.
        snackbar.onViewHidden(dismissEvent);
    }
}
