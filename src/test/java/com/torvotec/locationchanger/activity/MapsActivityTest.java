/*
 * These Robolectric tests cover the map screen's core jobs: restoring a running session, pinning a
 * tapped place, starting and stopping mock location from the button or the notification, and the
 * restart after boot. Its static helpers allowMocking, open, awaitText and resId are also used by
 * MapScreenActionsTest. Mocking state lives both in the static MapsActivity.isRunning and in
 * PreferenceStore keys ("running", "place", "latitude", "longitude"), so tests seed and check
 * both. Because static state and the open database outlive one activity, each test starts with
 * allowMocking and ends by stopping mocking, clearing isRunning and closing the database.
 */
package com.torvotec.locationchanger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Ui.tap;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.torvotec.locationchanger.R;
import com.torvotec.locationchanger.receiver.BootReceiver;
import com.torvotec.locationchanger.receiver.FakeGpsStopReceiver;
import com.torvotec.locationchanger.services.NotificationService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.geo.CoordinateUtils;
import app.ui.MockLocationService;
import app.ui.PreferenceStore;
import app.util.CoreUtils;
import testsupport.GeocoderShadow;
import testsupport.TestProviderShadow;

/** The map screen's own jobs: restore, tap, start and stop mocking, and the boot restart. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TestProviderShadow.class, GeocoderShadow.class})
public class MapsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    // The service the mock fixes are read back from, and whose providers and location switch the
    // tests control.
    private final LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    @Before
    public void setUp() {
        allowMocking();
    }

    /** The app is the mock-location app, has its permissions and has passed the first dialog. */
    static void allowMocking() {
        // Allows the mock-location app op and grants both location permissions. SECONDDIALOG is
        // set to false so the first-run dialog stays hidden;
        // asksForMockLocationAndPermissionsWhenMissing shows that true brings it up.
        Application app = RuntimeEnvironment.getApplication();
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        PreferenceStore.putBoolean(app, "SECONDDIALOG", false);
        // isRunning is static, so a value left by another test would otherwise make the screen
        // open in the running state.
        MapsActivity.isRunning = false;
    }

    @After
    public void stopMocking() {
        // Stops the mock service so a fix is not written after the test ends.
        MockLocationService.stopMocking();
        MapsActivity.isRunning = false;
        // The app keeps its database open; the next test has a new one.
        if (CoreUtils.database != null) {
            CoreUtils.closeDatabase();
        }
    }

    static MapsActivity open() {
        // After setup, idling runs the tasks the activity posted while starting, so the fake map
        // is ready when callers inspect it.
        MapsActivity activity = Robolectric.buildActivity(MapsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper until the background address lookup has shown its text. */
    static void awaitText(TextView view, String text) throws InterruptedException {
        // Waits up to 200 × 10 ms, about 2 s. The final assert reports the real text if it never
        // matched.
        for (int i = 0; i < 200 && !text.equals(view.getText().toString()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, view.getText().toString());
    }

    static int resId(Drawable drawable) {
        // Robolectric records which resource a drawable was created from, so icons and backgrounds
        // can be compared with R.drawable ids.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static void assertStopped(MapsActivity activity) {
        assertEquals("START", ((TextView) activity.findViewById(R.id.tv_start)).getText().toString());
        assertEquals(R.drawable.ic_play, resId(((ImageView) activity.findViewById(R.id.img_start_btn)).getDrawable()));
        assertEquals(R.drawable.bg_green, resId(activity.findViewById(R.id.btn_start).getBackground()));
        // The default of true means a missing "running" key fails this check; only an explicit
        // false passes.
        assertFalse(PreferenceStore.getBoolean(activity, "running", true));
    }

    @Test
    public void restoresTheRunningPlaceAndTheStoredMapType() {
        PreferenceStore.putBoolean(app, "running", true);
        PreferenceStore.putString(app, "place", "Eiffel Tower.");
        PreferenceStore.putString(app, "latitude", "48.8584");
        PreferenceStore.putString(app, "longitude", "2.2945");
        PreferenceStore.putInt(app, "map_type", 3);
        // The running state is seeded both in preferences and in the static flag, matching what
        // the screen reads on restore.
        MapsActivity.isRunning = true;
        MapsActivity activity = open();

        assertEquals("STOP", ((TextView) activity.findViewById(R.id.tv_start)).getText().toString());
        assertEquals(R.drawable.ic_stop, resId(((ImageView) activity.findViewById(R.id.img_start_btn)).getDrawable()));
        assertEquals(R.drawable.bg_red, resId(activity.findViewById(R.id.btn_start).getBackground()));
        assertEquals("Eiffel Tower.", ((TextView) activity.findViewById(R.id.address)).getText().toString());
        // The label shows six decimals with degree signs when no coordinates_type is stored.
        assertEquals("48.858400° 2.294500°", ((TextView) activity.findViewById(R.id.lat_lng)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearLayout).getVisibility());
        assertEquals(3, activity.googleMap.type);
        assertEquals(48.8584, activity.googleMap.markers.get(0).position.latitude, 1e-9);
    }

    @Test
    public void asksForMockLocationAndPermissionsWhenMissing() {
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // MODE_ERRORED makes the screen show its mock-location dialog with the img_gif view.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        MapsActivity activity = open();
        assertTrue(activity.mockPermissionDialog.isShowing());
        assertNotNull(activity.mockPermissionDialog.findViewById(R.id.img_gif));

        shadowOf(ops).setMode(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        activity = open();
        assertNull(activity.mockPermissionDialog);
        // With mock location allowed but permissions denied, no mock dialog is created and the
        // permissions are requested with code 100.
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        // An interrupted request answers with empty arrays.
        activity.onRequestPermissionsResult(100, new String[0], new int[0]);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The first-run dialog shows until it is accepted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        PreferenceStore.putBoolean(app, "SECONDDIALOG", true);
        activity = open();
        assertTrue(activity.permissionDialog.isShowing());
        tap(activity.permissionDialog.findViewById(R.id.ll_accept));
        assertFalse(activity.permissionDialog.isShowing());
        assertFalse(PreferenceStore.getBoolean(app, "SECONDDIALOG", true));

        // With location switched off, the location settings prompt is launched.
        shadowOf(locationManager).setLocationEnabled(false);
        activity = open();
        // A location settings prompt is launched through an IntentSender, which Robolectric
        // records separately from plain activity starts.
        assertNotNull(shadowOf(activity).getLastIntentSenderRequest());
    }

    @Test
    public void tapOnTheMapPinsThePlaceUnlessMocking() throws Exception {
        GeocoderShadow.add("Champ de Mars, Paris", 48.8584, 2.2945);
        // Coordinate format 2 is stored before opening, so the label is expected in format 2.
        PreferenceStore.putInt(app, "coordinates_type", 2);
        MapsActivity activity = open();
        activity.googleMap.click(new LatLng(48.8584, 2.2945));

        awaitText(activity.findViewById(R.id.address), "Champ de Mars, Paris.");
        assertEquals("48.8584", activity.latitude);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearLayout).getVisibility());
        // A tap replaces the pin rather than adding to it, so one marker remains.
        assertEquals(1, activity.googleMap.markers.size());
        assertEquals(CoordinateUtils.formatCoordinate(48.8584, 2.2945, 2), ((TextView) activity.findViewById(R.id.lat_lng)).getText().toString());

        MapsActivity.isRunning = true;
        // While mocking runs, map taps are ignored, so the latitude stays at the earlier pin.
        activity.googleMap.click(new LatLng(10, 10));
        assertEquals("48.8584", activity.latitude);
    }

    @Test
    public void recenteringWaitsForTheMapsLocationButton() {
        MapsActivity activity = open();
        // A map that is not ready yet has no my-location button, so onCreate found none either.
        ViewGroup mapView = (ViewGroup) activity.mapFragment.getView();
        // Removes the view with id 2 from the map fragment and clears the field, as if the map had
        // never offered a button.
        mapView.removeView(mapView.findViewById(2));
        activity.myLocationButton = null;
        // Six seconds of clock run any delayed retries. The field must stay null instead of
        // getting a stale view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(activity.myLocationButton);
    }

    @Test
    public void pollingRecentersWhenTheThirdFixHasMoved() {
        MapsActivity activity = open();
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // Each round runs one location check, then supplies a fix. The latitudes go 35.0, 35.0,
        // 35.5, so only the third fix differs.
        for (double latitude : new double[] {35.0, 35.0, 35.5}) {
            activity.locationChecker.run();
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(latitude);
            fix.setLongitude(139.7);
            shadowOf(locationManager).simulateLocation(fix);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Nothing is pinned until the clock advances. The recenter is posted with a delay.
        assertTrue(activity.googleMap.markers.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // After 600 ms, the marker and the camera both sit at the moved fix, 35.5, and the info
        // window is shown.
        assertEquals(35.5, activity.googleMap.markers.get(0).position.latitude, 1e-9);
        assertEquals(35.5, activity.googleMap.target.latitude, 1e-9);
        assertTrue(activity.marker.infoWindowShown);
    }

    @Test
    public void startWithoutAPinOnlyToasts() {
        MapsActivity activity = open();
        // Start with no pinned place only shows a toast: no flag, no preference and no service are
        // set.
        tap(activity.findViewById(R.id.btn_start));
        assertEquals("Click On Map and Set Pin First", ShadowToast.getTextOfLatestToast());
        assertFalse(MapsActivity.isRunning);
        assertFalse(PreferenceStore.getBoolean(app, "running", false));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void startMocksThePlaceAndStopResetsFromButtonOrNotification() throws Exception {
        GeocoderShadow.add("Sydney Opera House", -33.8568, 151.2153);
        MapsActivity activity = open();
        activity.googleMap.click(new LatLng(-33.8568, 151.2153));
        awaitText(activity.findViewById(R.id.address), "Sydney Opera House.");
        tap(activity.findViewById(R.id.btn_start));
        // Advances 600 ms so the delayed start steps run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertTrue(MapsActivity.isRunning);
        assertEquals("STOP", ((TextView) activity.findViewById(R.id.tv_start)).getText().toString());
        assertEquals("Sydney Opera House.", PreferenceStore.getString(app, "place", null));
        assertEquals("-33.8568", PreferenceStore.getString(app, "latitude", null));
        CoreUtils.initDatabase(app);
        // Starting also records the place in the history table, with the place name in column 1.
        try (Cursor rows = CoreUtils.database.rawQuery("SELECT * FROM history", null)) {
            assertTrue(rows.moveToFirst());
            assertEquals("Sydney Opera House.", rows.getString(1));
        }
        Location fix = null;
        // The mock fix arrives from another thread, so this polls with real sleeps for up to 100 ×
        // 20 ms, about 2 s.
        for (int i = 0; i < 100 && fix == null; i++) {
            Thread.sleep(20);
            fix = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        assertEquals(151.2153, fix.getLongitude(), 1e-9);

        Intent serviceIntent = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), serviceIntent.getComponent().getClassName());
        // Builds the notification service from the intent the activity sent, so the notification
        // shows the pinned place's title and coordinates.
        NotificationService service = Robolectric.buildService(NotificationService.class, serviceIntent).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Sydney Opera House.", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Lat :-  -33.8568  ||  Lng :-  151.2153", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("STOP", notification.actions[0].title);

        // The notification's STOP goes to FakeGpsStopReceiver, which tells the screen.
        new FakeGpsStopReceiver().onReceive(app, new Intent("Fake_Gps_Stopped"));
        shadowOf(Looper.getMainLooper()).idle();
        assertStopped(activity);
        assertFalse(MapsActivity.isRunning);
        // The stop path also stops NotificationService.
        assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        tap(activity.findViewById(R.id.btn_start));
        // A second start from the same pin works without another map tap, and a tap while running
        // stops mocking at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(MapsActivity.isRunning);
        tap(activity.findViewById(R.id.btn_start));
        assertStopped(activity);
        assertFalse(MapsActivity.isRunning);

        // From the background, the notification's STOP resets the screen without resuming it.
        ActivityController<MapsActivity> background = Robolectric.buildActivity(MapsActivity.class).setup().pause();
        MapsActivity.isRunning = true;
        new FakeGpsStopReceiver().onReceive(app, new Intent("Fake_Gps_Stopped"));
        // Six seconds of clock let the paused activity apply the stop. isInForeground stays false,
        // so the screen was not resumed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertStopped(background.get());
        assertFalse(MapsActivity.isInForeground);
    }

    @Test
    public void bootRestartsMockingOnlyWhenItWasRunning() throws Exception {
        // With no saved running state, boot starts no service and leaves the flag false.
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(MapsActivity.isRunning);

        PreferenceStore.putBoolean(app, "running", true);
        PreferenceStore.putString(app, "place", "Home");
        PreferenceStore.putString(app, "latitude", "51.5007");
        PreferenceStore.putString(app, "longitude", "-0.1246");
        // Once "running" and a place are stored, boot sets the flag and starts the service with
        // the saved place. A GPS fix at the stored latitude then appears.
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(MapsActivity.isRunning);
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        assertEquals("Home", serviceIntent.getStringExtra("place"));
        Location fix = null;
        for (int i = 0; i < 100 && fix == null; i++) {
            Thread.sleep(20);
            fix = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        assertEquals(51.5007, fix.getLatitude(), 1e-9);
    }
}
