package app.dialog;

import android.app.Activity;
import android.content.Intent;

import com.onesignal.y0_2;
import com.torvotec.locationchanger.activity.MapsActivity;

import app.json.JsonConverter;
import z8.f0_2;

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

  @Override
  public void notificationOpened(final f0_2 notification) {
    AppState.selectedPlace = new JsonConverter().create().fromJson(notification.additionalData.toString(), new PlaceBinding(appState).type);
    activity.startActivity(new Intent(activity, MapsActivity.class));
  }

}
