/*
 * Drives the push-notification path through OneSignal.receive and OneSignal.open. Receiving picks
 * a styling extender by device maker. Opening stores the payload in AppState.selectedPlace and
 * moves from SplashActivity to MapsActivity, which shows the title and message in an alert and
 * acts on the notification type once OK is pressed. selectedPlace is static, so @After clears it
 * between tests.
 */
package com.torvotec.locationchanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import androidx.core.app.NotificationCompat;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;
import com.torvotec.locationchanger.activity.MapsActivity;
import com.torvotec.locationchanger.activity.SplashActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.AppState;
import app.dialog.UpdateChecker;
import app.ui.PreferenceStore;
import notification.DefaultNotificationExtender;
import testsupport.TestProviderShadow;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestProviderShadow.class)
public class PushNotificationTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clear() {
        // A place left over from a test would otherwise reach the next test's MapsActivity through
        // this static field.
        AppState.selectedPlace = null;
    }

    /** Delivers a received notification on a device of the maker; returns the builder it styles. */
    private NotificationCompat.Builder receivedOn(String maker, Class<?> extender) {
        // The maker is set through ShadowBuild before receive, because receive chooses the
        // extender from it; the class check comes first, then the builder styled by that extender
        // is returned.
        ShadowBuild.setManufacturer(maker);
        OSNotification shown = OneSignal.receive(app, new OSNotification(new JSONObject()));
        assertEquals(extender, shown.notificationExtender.getClass());
        return shown.notificationExtender.extend(new NotificationCompat.Builder(app, "push"));
    }

    @Test
    public void receivedNotificationGetsTheMakersExtender() {
        // Xiaomi in this exact case gets UpdateChecker and the mi_launcher icon, while lower-case
        // xiaomi falls to DefaultNotificationExtender with n_icon, so the maker match is case
        // sensitive; both use colorPrimary.
        NotificationCompat.Builder builder = receivedOn("Xiaomi", UpdateChecker.class);
        assertEquals(app.getColor(R.color.colorPrimary), builder.mColor);
        assertEquals(R.mipmap.mi_launcher, builder.mNotification.icon);
        builder = receivedOn("xiaomi", DefaultNotificationExtender.class);
        assertEquals(app.getColor(R.color.colorPrimary), builder.mColor);
        assertEquals(R.mipmap.n_icon, builder.mNotification.icon);
    }

    /** Opens a notification of the type while the launcher is up; returns the map it opens. */
    private MapsActivity opened(String type) throws Exception {
        // The location permissions, the allowed mock-location app-op and the stored SECONDDIALOG
        // value put SplashActivity in the state where it starts MapsActivity, which the assertions
        // below require.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        PreferenceStore.putBoolean(app, "SECONDDIALOG", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash is already up when the notification is opened, and it is the one that
        // forwards to MapsActivity.
        OneSignal.open(new OSNotification(new JSONObject().put("type", type).put("title", "Title")
                .put("message", "Message").put("url", "https://example.com/page")));
        assertEquals(type, AppState.selectedPlace.type);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), next.getComponent().getClassName());
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class, next).setup().get();
        // Idling runs the work MapsActivity posted on the main looper, which is when the alert
        // appears.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Title", shadowOf(dialog).getTitle().toString());
        assertEquals("Message", shadowOf(dialog).getMessage().toString());
        // Pressing OK runs the action for the type and clears selectedPlace, so each opened
        // notification is handled once.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppState.selectedPlace);
        return maps;
    }

    @Test
    public void rateNotificationOpensTheRatingDialog() throws Exception {
        opened("rate");
        // The star5 view is what identifies the rating dialog.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.star5));
    }

    @Test
    public void linkNotificationOpensTheUrl() throws Exception {
        Intent view = shadowOf(opened("link")).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/page", view.getDataString());
    }

    @Test
    public void messageNotificationIsDismissedByOk() throws Exception {
        opened("message");
        // For the message type, OK only dismisses the alert.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void shareNotificationSharesTheLocation() throws Exception {
        MapsActivity maps = opened("share");
        Intent chooser = shadowOf(maps).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text carries the map's current latitude in the form Lat : value.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Lat : " + maps.latitude));
    }
}
