package app.dialog;

import android.app.Activity;

import com.onesignal.y0_2;

/**
 * Keeps the app state and activity it is built with, both final.
 */
public final class NotificationOpenedHandler implements y0_2.t_2 {
  public final AppState appState;
  public final Activity activity;

  public NotificationOpenedHandler(final AppState appState, final Activity activity) {
    this.appState = appState;
    this.activity = activity;
  }

}
