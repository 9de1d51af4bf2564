/*
 * Drives FavoriteActivity against the real favorite table. Helpers insert rows through CoreUtils,
 * open the activity with Robolectric, and read rows as children of the first child of
 * favorite_recycler_view; popup buttons are reached by tapping a row's options icon. Tests cover
 * order and coordinate format, returning a chosen place as the activity result, deleting with
 * confirmation until the empty state shows, and finishing on back with or without an interstitial
 * ad. InterstitialAd.fill and shown are static switches, so @After resets them.
 */
package com.torvotec.locationchanger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.torvotec.locationchanger.R;
import com.torvotec.locationchanger.model.FavoriteModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ui.PreferenceStore;
import app.util.CoreUtils;

import static testsupport.Ui.tap;

@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {

    @After
    public void noFill() {
        // fill false means no ad is available and shown counts displays; both are static, so they
        // are reset after every test.
        InterstitialAd.fill = false;
        InterstitialAd.shown = 0;
    }

    private static void save(String title, String place, String latitude, String longitude) {
        // Each helper opens the database, does one operation and closes it, so no connection is
        // left open in CoreUtils between steps.
        CoreUtils.initDatabase(RuntimeEnvironment.getApplication());
        // A failed insert stops the test here rather than surfacing later as a wrong row count.
        assertTrue(CoreUtils.insertFavorite(new FavoriteModel(title, place, latitude, longitude)));
        CoreUtils.closeDatabase();
    }

    private static int storedRows() {
        CoreUtils.initDatabase(RuntimeEnvironment.getApplication());
        Cursor cursor = CoreUtils.database.rawQuery("SELECT * FROM favorite", null);
        int count = cursor.getCount();
        cursor.close();
        CoreUtils.closeDatabase();
        return count;
    }

    private static FavoriteActivity open() {
        return Robolectric.buildActivity(FavoriteActivity.class).setup().get();
    }

    /** The list's row views, in the order shown. */
    private static ViewGroup rows(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.favorite_recycler_view)).getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View popupButton(View row, int id) {
        // The options icon opens a popup; the most recent popup is read from the application
        // shadow and the button is looked up in its content view.
        tap(row.findViewById(R.id.img_favorite_container_options));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    private static void saveTwo() {
        save("Home", "Paris", "48.85837", "2.294481");
        save("Work", "Rio", "-22.951916", "-43.210487");
    }

    @Test
    public void listsNewestFirstInTheChosenFormat() {
        saveTwo();
        // Mode 2 is stored before opening. With it the Rio row reads 22.951916S followed by
        // 43.210487W: the sign becomes a hemisphere letter, and the spacing asserted, trailing
        // space included, is exact.
        PreferenceStore.putInt(RuntimeEnvironment.getApplication(), "coordinates_type", 2);
        FavoriteActivity activity = open();
        assertEquals(2, rows(activity).getChildCount());
        // Work was saved after Home yet is row 0, so the list is newest first.
        View first = rows(activity).getChildAt(0);
        assertEquals("Work", text(first, R.id.tv_favorite_container_title));
        assertEquals("Rio", text(first, R.id.tv_favorite_container_address));
        assertEquals("22.951916S   43.210487W ", text(first, R.id.tv_favorite_container_lat_lng));
        assertEquals("Home", text(rows(activity).getChildAt(1), R.id.tv_favorite_container_title));
        assertEquals(View.GONE, activity.findViewById(R.id.empty_layout).getVisibility());
    }

    @Test
    public void tapAndGoToLocationReturnThePlace() {
        saveTwo();
        FavoriteActivity activity = open();
        // Row 1 is Home, the older favourite; tapping it returns its coordinates exactly as stored
        // and finishes the activity.
        tap(rows(activity).getChildAt(1));
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("48.85837", result.getStringExtra("latitude"));
        assertEquals("2.294481", result.getStringExtra("longitude"));
        assertTrue(activity.isFinishing());

        // A fresh activity is needed because the first one has finished.
        activity = open();
        tap(popupButton(rows(activity).getChildAt(0), R.id.btn_go_to_location));
        assertEquals("-22.951916", shadowOf(activity).getResultIntent().getStringExtra("latitude"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteAsksThenRemovesTheRowAndShowsTheEmptyStateAfterTheLast() {
        saveTwo();
        FavoriteActivity activity = open();
        tap(popupButton(rows(activity).getChildAt(0), R.id.btn_delete));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Cancelling leaves both the stored rows and the list unchanged.
        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(2, storedRows());
        assertEquals(2, rows(activity).getChildCount());

        tap(popupButton(rows(activity).getChildAt(0), R.id.btn_delete));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(1, storedRows());
        assertEquals(1, rows(activity).getChildCount());
        // Row 0 was Work, so Home is what remains.
        assertEquals("Home", text(rows(activity).getChildAt(0), R.id.tv_favorite_container_title));
        assertEquals(View.GONE, activity.findViewById(R.id.empty_layout).getVisibility());

        tap(popupButton(rows(activity).getChildAt(0), R.id.btn_delete));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(0, storedRows());
        // The empty layout shows only once the last row is gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_layout).getVisibility());
    }

    @Test
    public void emptyTableShowsTheEmptyState() {
        FavoriteActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_layout).getVisibility());
    }

    @Test
    public void backFinishesAfterNoFillOrAfterTheShownAd() {
        FavoriteActivity activity = open();
        // With no ad filled, back finishes at once and no ad is shown.
        tap(activity.findViewById(R.id.btn_back_actionbar));
        assertTrue(activity.isFinishing());
        assertEquals(0, InterstitialAd.shown);

        // fill is set before the activity is created, so an ad is available when back is tapped;
        // it is shown once before the finish.
        InterstitialAd.fill = true;
        activity = open();
        tap(activity.findViewById(R.id.btn_back_actionbar));
        assertEquals(1, InterstitialAd.shown);
        assertTrue(activity.isFinishing());
        // The progress dialog shown while the ad is handled is not left showing after the activity
        // finishes.
        assertFalse(app.ui.ProgressDialogHelper.dialog.isShowing());
    }
}
