/*
 * These Robolectric tests drive MapsActivity through taps, keyboard actions and back presses, then
 * check the pin, camera, dialogs, snackbars, toasts and started intents that result. Each test
 * opens a fresh activity with MapsActivityTest.open after setUp has granted the mock-location
 * rights. Before a test opens the screen, it seeds address and place-name results with
 * GeocoderShadow.add. Work that finishes later is awaited by polling: a short real sleep, then an
 * idle of the main looper, repeated until the text or dialog shows up or the limit is reached.
 * Remote-config tests write JSON to a temp file and point the "remoteconfig.file" property at it,
 * and the After method clears that property and closes the shared database.
 */
package com.torvotec.locationchanger.activity;

import static com.torvotec.locationchanger.activity.MapsActivityTest.awaitText;
import static com.torvotec.locationchanger.activity.MapsActivityTest.open;
import static com.torvotec.locationchanger.activity.MapsActivityTest.resId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Ui.tap;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.model.LatLng;
import com.torvotec.locationchanger.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;

import app.geo.CoordinateUtils;
import app.ui.PreferenceStore;
import app.util.CoreUtils;
import testsupport.GeocoderShadow;
import testsupport.TestProviderShadow;

/** What a user does on the map screen besides mocking: search, favourite, share, zoom, drawer. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TestProviderShadow.class, GeocoderShadow.class})
public class MapScreenActionsTest {

    // The Robolectric application, used here for system services, the package name in store links,
    // and opening the database.
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Reuses the map screen's own setup, so the app-op check and the first-run dialog do not
        // block these tests.
        MapsActivityTest.allowMocking();
    }

    @After
    public void noRemoteConfig() {
        // Without this, a remote-config file from one test would still be read by the next test's
        // activity. With the property cleared, a test sees the no-config case that
        // noPromptForTheCurrentVersionOrAFailedFetch checks last.
        System.clearProperty("remoteconfig.file");
        // The app keeps its database open; the next test has a new one.
        if (CoreUtils.database != null) {
            CoreUtils.closeDatabase();
        }
    }

    private static void idle() {
        // Runs only the tasks that are due now on the paused main looper. Delayed posts need
        // idleFor, which also moves the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void search(MapsActivity activity, String text) {
        // Types into the search view's text field and fires IME_ACTION_SEARCH, as the keyboard's
        // search key would. The idle then lets coordinate searches settle at once. A place-name
        // lookup may finish later, so callers follow it with awaitText.
        EditText field = activity.findViewById(R.id.search_src_text);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private static void assertPin(MapsActivity activity, double latitude, double longitude) {
        // The newest pin is the last marker in the fake map's list, so earlier pins from the same
        // test are ignored.
        LatLng pin = activity.googleMap.markers.get(activity.googleMap.markers.size() - 1).position;
        assertEquals(latitude, pin.latitude, 1e-4);
        assertEquals(longitude, pin.longitude, 1e-4);
        // Only the camera target's latitude is compared. Zoom 16 is the level a search or a
        // history pick is expected to apply. The tolerance of 1e-4 fits inputs given to four
        // decimals.
        assertEquals(latitude, activity.googleMap.target.latitude, 1e-4);
        assertEquals(16f, activity.googleMap.zoom, 0f);
    }

    private static String snackbarText(View layout) {
        ViewGroup group = (ViewGroup) layout;
        // Walks the children from the last one back, so the most recently added TextView wins. It
        // returns null when there is none, which polling callers read as "not shown yet".
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            if (group.getChildAt(i) instanceof TextView) {
                return ((TextView) group.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    private static Intent sharedIntent(Activity activity) {
        // Each call takes the next started activity off the shadow's queue, so two calls in a row
        // check two separate shares in order.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share is wrapped in a chooser, and the real send intent travels as its EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void searchReadsEachCoordinateFormAndPlaceNames() throws Exception {
        // Seeds the geocoder so the "Big Ben" query resolves without a network.
        GeocoderShadow.add("Big Ben", 51.5007, -0.1246);
        MapsActivity activity = open();
        tap(activity.findViewById(R.id.btn_search));
        // Opening the search hides the menu button. The back test checks that closing the search
        // shows it again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.idSearchView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_menu).getVisibility());

        search(activity, "40.7128,-74.0060");
        assertPin(activity, 40.7128, -74.006);
        // The lat_lng label is compared with CoordinateUtils output in format 1.
        assertEquals(CoordinateUtils.formatCoordinate(40.7128, -74.006, 1), ((TextView) activity.findViewById(R.id.lat_lng)).getText().toString());
        // Degree signs are accepted and stripped. With no hemisphere letters, the signs of the
        // numbers are kept.
        search(activity, "48.8584°, 2.2945°");
        assertPin(activity, 48.8584, 2.2945);
        // S and W give negative values, N and E positive ones.
        search(activity, "35.6762N, 139.6503E");
        assertPin(activity, 35.6762, 139.6503);
        search(activity, "33.8568S, 70.6693W");
        assertPin(activity, -33.8568, -70.6693);
        search(activity, "33°51'24.5\"S,79°58'56\"W");
        // Worked values: latitude 33 + 51/60 + 24.5/3600 ≈ 33.85681 and longitude 79 + 58/60 +
        // 56/3600 ≈ 79.98222. Both become negative because of S and W.
        assertPin(activity, -(33 + 51 / 60.0 + 24.5 / 3600.0), -(79 + 58 / 60.0 + 56 / 3600.0));
        search(activity, "33 U 500000 5500000");
        // A UTM query with zone 33 and band U. Easting 500000 lies on the zone's central meridian,
        // which is 33 × 6 − 183 = 15°, so the longitude is exactly 15. Northing 5500000 gives
        // about 49.65254°N.
        assertPin(activity, 49.65254, 15.0);
        search(activity, "Big Ben");
        // A place name goes through the geocoder and returns later, so the test waits for the
        // label before checking the pin.
        awaitText(activity.findViewById(R.id.lat_lng), CoordinateUtils.formatCoordinate(51.5007, -0.1246, 1));
        assertPin(activity, 51.5007, -0.1246);
        assertEquals("51.5007", activity.latitude);
        // The GeocoderShadow flag must stay false after this name search.
        assertFalse(GeocoderShadow.namedOnMainThread);

        search(activity, "nowhere at all");
        // An unmatched query must leave the previous pin and the stored latitude string as they
        // were.
        assertPin(activity, 51.5007, -0.1246);
        assertEquals("51.5007", activity.latitude);

        // Before the map is ready a found place can't be pinned, and the user is told.
        activity.googleMap = null;
        search(activity, "Big Ben");
        String shown = null;
        // Polls up to 200 × 10 ms, about 2 s, for the failure snackbar to appear.
        for (int i = 0; i < 200 && shown == null; i++) {
            Thread.sleep(10);
            idle();
            shown = snackbarText(activity.findViewById(R.id.snack_bar_layout));
        }
        assertEquals(activity.getString(R.string.search_failed), shown);
    }

    @Test
    public void addToFavouritesNeedsATitle() throws Exception {
        GeocoderShadow.add("Louvre", 48.8606, 2.3376);
        MapsActivity activity = open();
        // A map tap starts the reverse lookup. The address label shows the seeded name with a
        // period appended.
        activity.googleMap.click(new LatLng(48.8606, 2.3376));
        awaitText(activity.findViewById(R.id.address), "Louvre.");
        tap(activity.findViewById(R.id.btn_favorite_bottom));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The heart turns filled while the add dialog is open. It returns to the border icon after
        // a cancel, as checked at the end of this test.
        assertEquals(R.drawable.ic_heart_r, resId(((ImageView) activity.findViewById(R.id.img_favorite_bottom)).getDrawable()));
        assertEquals("Louvre.", ((TextView) dialog.findViewById(R.id.tv_add_to_favorite_address)).getText().toString());
        assertEquals(((TextView) activity.findViewById(R.id.lat_lng)).getText().toString(),
                ((TextView) dialog.findViewById(R.id.tv_add_to_favorite_lat_lng)).getText().toString());
        // Moves the clock 1.1 s forward so a delayed task in the dialog runs before the preview
        // image is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertNotNull(((ImageView) dialog.findViewById(R.id.shapable_view_add_to_favorite)).getDrawable());

        ((EditText) dialog.findViewById(R.id.et_favorite_title)).setText("  ");
        tap(dialog.findViewById(R.id.tv_add_to_favorite_ok));
        assertEquals("Title must not be empty ", snackbarText(dialog.findViewById(R.id.snack_bar_add_to_fav)));
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_favorite_title)).setText("Museum");
        tap(dialog.findViewById(R.id.tv_add_to_favorite_ok));
        assertFalse(dialog.isShowing());
        assertEquals("Place added in favourite", ShadowToast.getTextOfLatestToast());
        // Opens the app's database for a direct query. The latitude comes back as the string
        // "48.8606", not as a number.
        CoreUtils.initDatabase(app);
        try (Cursor rows = CoreUtils.database.rawQuery("SELECT favorite_title, favorite_place, favorite_latitude FROM favorite", null)) {
            assertTrue(rows.moveToFirst());
            assertEquals("Museum", rows.getString(0));
            assertEquals("Louvre.", rows.getString(1));
            assertEquals("48.8606", rows.getString(2));
        }

        tap(activity.findViewById(R.id.btn_favorite_bottom));
        dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.tv_add_to_favorite_cancel));
        assertFalse(dialog.isShowing());
        assertEquals(R.drawable.ic_favorites_border, resId(((ImageView) activity.findViewById(R.id.img_favorite_bottom)).getDrawable()));
    }

    @Test
    public void shareSendsThePinAndTheDrawerSharesTheApp() throws Exception {
        GeocoderShadow.add("Colosseum", 41.8902, 12.4922);
        MapsActivity activity = open();
        activity.googleMap.click(new LatLng(41.8902, 12.4922));
        awaitText(activity.findViewById(R.id.address), "Colosseum.");
        tap(activity.findViewById(R.id.img_share));
        // The whole shared text is passed as the assertion message, so a failure prints what was
        // actually sent.
        String text = sharedIntent(activity).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Address : Colosseum.\nLat : 41.8902\nLong : 12.4922"));
        assertTrue(text, text.endsWith("query=41.8902,12.4922"));

        // The drawer's share entry sends share_text followed by link, with no separator between
        // them.
        tap(activity.findViewById(R.id.rl_shareapp));
        assertEquals(activity.getString(R.string.share_text) + activity.getString(R.string.link),
                sharedIntent(activity).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void zoomButtonsStepAndLocationButtonRecenters() {
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        MapsActivity activity = open();
        // The starting zoom is read rather than assumed. One plus step and two minus steps leave
        // it at a net of −1.
        float zoom = activity.googleMap.zoom;
        tap(activity.findViewById(R.id.btn_plus));
        assertEquals(zoom + 1, activity.googleMap.zoom, 0f);
        tap(activity.findViewById(R.id.btn_minus));
        tap(activity.findViewById(R.id.btn_minus));
        assertEquals(zoom - 1, activity.googleMap.zoom, 0f);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.52);
        fix.setLongitude(13.405);
        // With the network provider disabled, the simulated fix comes only from GPS.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(locationManager).simulateLocation(fix);
        // The location button switches on the map's my-location layer and moves the camera to the
        // fix. It also hides the activity's own myLocationButton.
        tap(activity.findViewById(R.id.btn_location));
        assertTrue(activity.googleMap.myLocationEnabled);
        assertEquals(52.52, activity.googleMap.target.latitude, 1e-9);
        assertEquals(View.GONE, activity.myLocationButton.getVisibility());
        shadowOf(locationManager).simulateLocation(fix);
        // A second fix plus 400 ms of clock lets a delayed step drop a pin at the fix and open its
        // info window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(13.405, activity.googleMap.markers.get(activity.googleMap.markers.size() - 1).position.longitude, 1e-9);
        assertTrue(activity.marker.infoWindowShown);
    }

    @Test
    public void ratingDialogStarsAndRateNow() {
        MapsActivity activity = open();
        tap(activity.findViewById(R.id.rl_rateapp));
        Dialog rating = ShadowDialog.getLatestDialog();
        // Pressing rate with no star selected only shows a snackbar, and the dialog stays open.
        tap(rating.findViewById(R.id.rate_now_rating_dialog));
        assertEquals("Please select star and press rate now.", snackbarText(rating.findViewById(R.id.snack_bar_rate_dialog)));

        tap(rating.findViewById(R.id.star3));
        // Choosing star 3 turns stars up to 3 green and leaves star 4 plain. It also sets the
        // its_ok label and the happy animation.
        assertEquals(R.drawable.ic_star_green, resId(((ImageView) rating.findViewById(R.id.img_star3)).getDrawable()));
        assertEquals(R.drawable.ic_star, resId(((ImageView) rating.findViewById(R.id.img_star4)).getDrawable()));
        assertEquals(activity.getString(R.string.its_ok), ((TextView) rating.findViewById(R.id.txt_ratename)).getText().toString());
        assertEquals(R.raw.happy, ((LottieAnimationView) rating.findViewById(R.id.lt_anim)).animationResId);
        // A rating of 3 closes the dialog and shows a thank-you alert instead of opening the
        // store.
        tap(rating.findViewById(R.id.rate_now_rating_dialog));
        assertFalse(rating.isShowing());
        assertEquals(activity.getString(R.string.thank_you_for_your_valuable_rating),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        tap(activity.findViewById(R.id.rl_rateapp));
        rating = ShadowDialog.getLatestDialog();
        tap(rating.findViewById(R.id.star5));
        assertEquals(R.drawable.ic_star_green, resId(((ImageView) rating.findViewById(R.id.img_star5)).getDrawable()));
        // Five stars switch to the start_five animation, and pressing rate then opens the app's
        // store page.
        assertEquals(R.raw.start_five, ((LottieAnimationView) rating.findViewById(R.id.lt_anim)).animationResId);
        tap(rating.findViewById(R.id.rate_now_rating_dialog));
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());

        tap(activity.findViewById(R.id.rl_rateapp));
        rating = ShadowDialog.getLatestDialog();
        tap(rating.findViewById(R.id.cancel_rate_rating_dialog));
        assertFalse(rating.isShowing());
    }

    private static AlertDialog awaitPrompt() throws InterruptedException {
        // Polls up to 100 × 10 ms, about 1 s. It returns null if no alert appears, so callers must
        // reset ShadowAlertDialog first, or an older dialog would be found.
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private MapsActivity openWithRemoteConfig(String json) throws Exception {
        // The JSON goes into a temp file, and the system property names that file.
        File file = File.createTempFile("remote", ".json");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(json);
        }
        System.setProperty("remoteconfig.file", file.getPath());
        // Clears the latest-alert record, so awaitPrompt only sees a prompt raised by the activity
        // opened next.
        ShadowAlertDialog.reset();
        return open();
    }

    private static String update(int versionCode, String type) {
        // Builds one update entry. For example, update(4, "1") gives {"update_1": {"update":
        // [{"version_code": 4, "update_type": "1", ...}]}}.
        return "{\"update_1\": {\"update\": [{\"version_code\": " + versionCode + ", \"update_type\": \"" + type
                + "\", \"update_title\": \"New version\", \"update_text\": \"Please update\"}]}}";
    }

    @Test
    public void updatePromptFollowsTheRemoteVersion() throws Exception {
        // Version 4 raises a prompt here, while version 3 raises none in the next test.
        MapsActivity activity = openWithRemoteConfig(update(4, "1"));
        AlertDialog prompt = awaitPrompt();
        assertEquals("Please update", shadowOf(prompt).getMessage().toString());
        // Update type "1" offers CANCEL as its negative button, and the positive button opens the
        // store page.
        assertEquals("CANCEL", prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        tap(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());

        activity = openWithRemoteConfig(update(5, "2"));
        prompt = awaitPrompt();
        // Update type "2" offers EXIT instead, and pressing it finishes the activity.
        assertEquals("EXIT", prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        tap(prompt.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noPromptForTheCurrentVersionOrAFailedFetch() throws Exception {
        // These cases give no prompt: the same version 3, an empty list, update_1 as a string
        // rather than an object, and no config file at all.
        openWithRemoteConfig(update(3, "1"));
        assertNull(awaitPrompt());
        openWithRemoteConfig("{\"update_1\": {\"update\": []}}");
        assertNull(awaitPrompt());
        openWithRemoteConfig("{\"update_1\": \"\"}");
        assertNull(awaitPrompt());
        System.clearProperty("remoteconfig.file");
        open();
        assertNull(awaitPrompt());
    }

    @Test
    public void transferPromptOpensItsLink() throws Exception {
        MapsActivity activity = openWithRemoteConfig("{\"transfer_1\": {\"transfer\": [{\"enable\": \"1\", \"link\": \"https://example.com/new\","
                + " \"transfer_title\": \"Moved\", \"transfer_text\": \"We moved\"}]}}");
        // A transfer entry with enable "1" shows its text, and the positive button opens the
        // entry's link.
        AlertDialog prompt = awaitPrompt();
        assertEquals("We moved", shadowOf(prompt).getMessage().toString());
        tap(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("https://example.com/new", shadowOf(activity).getNextStartedActivity().getDataString());

        // With enable "0", no prompt is raised even though a link is present.
        openWithRemoteConfig("{\"transfer_1\": {\"transfer\": [{\"enable\": \"0\", \"link\": \"https://example.com/new\"}]}}");
        assertNull(awaitPrompt());
    }

    @Test
    public void backClosesSearchAndDrawerThenNeedsTwoPresses() {
        MapsActivity activity = open();
        tap(activity.findViewById(R.id.btn_search));
        // The first back press only closes the open search view.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.idSearchView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_menu).getVisibility());
        // Closing the search also counted as the first press; it lapses after 2 s.
        assertEquals("Press once again to exit.", snackbarText(activity.findViewById(android.R.id.content)));
        // Moves 2.1 s ahead so the armed exit press has lapsed before the drawer part starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));

        tap(activity.findViewById(R.id.btn_menu));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_view).getVisibility());
        // Closing the drawer does not arm the exit. The next press only arms it, and the one after
        // that finishes the activity.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.nav_view).getVisibility());
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        MapsActivity activity = open();
        tap(activity.findViewById(R.id.btn_menu));
        tap(activity.findViewById(R.id.rl_history));
        assertEquals(View.GONE, activity.findViewById(R.id.nav_view).getVisibility());
        // History is opened for a result. The result's latitude and longitude strings are pinned
        // at zoom 16, and latitude is stored as given.
        Intent history = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(HistoryActivity.class.getName(), history.getComponent().getClassName());
        shadowOf(activity).receiveResult(history, Activity.RESULT_OK,
                new Intent().putExtra("latitude", "35.0").putExtra("longitude", "139.0"));
        assertPin(activity, 35.0, 139.0);
        assertEquals("35.0", activity.latitude);

        tap(activity.findViewById(R.id.rl_fav));
        assertEquals(FavoriteActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // Clears leftover launches so each getNextStartedActivity below sees only the launch from
        // its own tap.
        shadowOf(activity).clearNextStartedActivities();
        tap(activity.findViewById(R.id.rl_maptype));
        assertEquals(MapTypeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(activity.findViewById(R.id.rl_setting));
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(activity.findViewById(R.id.rl_moreapps));
        assertEquals(MoreAppsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(activity.findViewById(R.id.rl_privacy_policy));
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the more-apps and privacy-policy entries start nothing. More
        // apps reports internet_not_available in the snackbar.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(activity.findViewById(R.id.rl_moreapps));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.internet_not_available), snackbarText(activity.findViewById(R.id.snack_bar_layout)));
        tap(activity.findViewById(R.id.rl_privacy_policy));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
