/*
 * Animator listener for a snackbar show animation. On start it resets the message view to
 * transparent and fades it in over 180 ms after a 70 ms delay. It does the same for the action
 * view only when that view is visible. On end it tells the snackbar it is shown.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class SnackbarShowListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar snackbar;

    public SnackbarShowListener(BaseTransientBottomBar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Fade in the first content view
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) snackbar.view;
        // Alpha is set to 0 before the fade, so the text does not flash fully visible during the
        // 70 ms delay.
        contentLayout.messageView.setAlpha(0f);
        contentLayout.messageView.animate()
                .alpha(1f)
                .setDuration(180)
                .setStartDelay(70)
                .start();

        // Fade in the second content view (if visible)
        if (contentLayout.actionView.getVisibility() == View.VISIBLE) {
            contentLayout.actionView.setAlpha(0f);
            contentLayout.actionView.animate()
                    .alpha(1f)
                    .setDuration(180)
                    .setStartDelay(70)
                    .start();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        snackbar.onViewShown();
    }
}
