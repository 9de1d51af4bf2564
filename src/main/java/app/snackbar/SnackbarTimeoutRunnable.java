/*
 * Runnable that, when run, tells the snackbar it has been hidden with the fixed event code 3.
 */
package app.snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarTimeoutRunnable implements Runnable {

    public final BaseTransientBottomBar snackbar;

    public SnackbarTimeoutRunnable(BaseTransientBottomBar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void run() {
        snackbar.onViewHidden(3);
    }
}
