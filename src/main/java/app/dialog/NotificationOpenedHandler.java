/*
 * Handles a tapped OneSignal notification. It parses the notification's additional data JSON into
 * a Place, stores that as AppState's selected place and then opens MapsActivity.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;
import com.torvotec.locationchanger.activity.MapsActivity;


public final class NotificationOpenedHandler implements OneSignal.OSNotificationOpenedHandler {
  public final AppState appState;
  public final Activity activity;

  public NotificationOpenedHandler(final AppState appState, final Activity activity) {
    this.appState = appState;
    this.activity = activity;
  }

  @Override
  public void notificationOpened(final OSNotification notification) {
    // PlaceBinding supplies the Place type to Gson; JSON keys with no matching Place field are
    // ignored.
    AppState.selectedPlace = new Gson().fromJson(notification.additionalData.toString(), new PlaceBinding(appState).getType());
    activity.startActivity(new Intent(activity, MapsActivity.class));
  }

}
