/*
 * Exercises HistoryActivity over the history table. mocked inserts rows straight into the
 * database, in the columns the screen reads. The tests check that the list is newest first and
 * capped by the history_count preference, that a row or its go-to-location option returns the
 * place as the activity result, and that add-to-favorite needs a title before it writes a favorite
 * row. They also check that delete and clear history remove rows and bring up the empty state.
 * Rows are reached as children of the first child of history_recycler_view, and options through
 * the latest popup window.
 */
package com.torvotec.locationchanger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torvotec.locationchanger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.PreferenceStore;
import app.util.CoreUtils;

import static testsupport.Ui.tap;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    /** Adds a history row as the map screen does when mocking starts. */
    private static void mocked(String place, String latitude, String longitude) {
        // Opens, inserts one row and closes, so no connection stays open in CoreUtils between
        // steps.
        CoreUtils.initDatabase(RuntimeEnvironment.getApplication());
        ContentValues values = new ContentValues();
        values.put("history_place", place);
        values.put("history_latitude", latitude);
        values.put("history_longitude", longitude);
        CoreUtils.database.insert("history", null, values);
        CoreUtils.closeDatabase();
    }

    private static void mockedThree() {
        mocked("Paris", "48.85837", "2.294481");
        mocked("Rio", "-22.951916", "-43.210487");
        mocked("Sydney", "-33.856784", "151.215297");
    }

    private static int storedRows(String table) {
        CoreUtils.initDatabase(RuntimeEnvironment.getApplication());
        Cursor cursor = CoreUtils.database.rawQuery("SELECT * FROM " + table, null);
        int count = cursor.getCount();
        cursor.close();
        CoreUtils.closeDatabase();
        return count;
    }

    private static HistoryActivity open() {
        return Robolectric.buildActivity(HistoryActivity.class).setup().get();
    }

    private static ViewGroup rows(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.history_recycler_view)).getChildAt(0);
    }

    private static String address(View row) {
        return ((TextView) row.findViewById(R.id.tv_history_container_address)).getText().toString();
    }

    /**
     * Returns a button from the most recently shown popup, so it must follow the tap that shows
     * that popup.
     */
    private static View popupButton(View anchor, int id) {
        tap(anchor);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    /**
     * Row options and the action-bar menu share popupButton and differ only in the anchor tapped.
     */
    private static View rowOption(View row, int id) {
        return popupButton(row.findViewById(R.id.btn_history_container_options), id);
    }

    @Test
    public void listsTheNewestRowsUpToTheHistoryCount() {
        mockedThree();
        // With a cap of 2 and three rows, Sydney and Rio show and Paris, the oldest, is left out.
        PreferenceStore.putInt(RuntimeEnvironment.getApplication(), "history_count", 2);
        HistoryActivity activity = open();
        assertEquals(2, rows(activity).getChildCount());
        assertEquals("Sydney", address(rows(activity).getChildAt(0)));
        assertEquals("Rio", address(rows(activity).getChildAt(1)));
        // With no coordinates_type stored, the row shows each number with a degree sign, separated
        // by a space.
        assertEquals("-33.856784° 151.215297°", ((TextView) rows(activity).getChildAt(0)
                .findViewById(R.id.tv_history_container_lat_lng)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_layout).getVisibility());

        // A cap of 0 shows no rows, so the empty state appears even though the table still holds
        // three.
        PreferenceStore.putInt(RuntimeEnvironment.getApplication(), "history_count", 0);
        assertEquals(View.VISIBLE, open().findViewById(R.id.empty_layout).getVisibility());
    }

    @Test
    public void tapAndGoToLocationReturnThePlace() {
        mockedThree();
        HistoryActivity activity = open();
        // Child 2 is Paris, the oldest of the three shown.
        tap(rows(activity).getChildAt(2));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("48.85837", shadowOf(activity).getResultIntent().getStringExtra("latitude"));
        assertEquals("2.294481", shadowOf(activity).getResultIntent().getStringExtra("longitude"));
        assertTrue(activity.isFinishing());

        activity = open();
        tap(rowOption(rows(activity).getChildAt(1), R.id.btn_go_to_location));
        assertEquals("-22.951916", shadowOf(activity).getResultIntent().getStringExtra("latitude"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addToFavoriteNeedsATitle() {
        mockedThree();
        HistoryActivity activity = open();
        tap(rowOption(rows(activity).getChildAt(1), R.id.btn_favorite));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Rio", ((TextView) dialog.findViewById(R.id.tv_add_to_favorite_address)).getText().toString());

        // An empty title keeps the dialog open and writes nothing; the message, trailing space
        // included, is the last child added to snack_bar_add_to_fav.
        tap(dialog.findViewById(R.id.tv_add_to_favorite_ok));
        ViewGroup snackPlace = dialog.findViewById(R.id.snack_bar_add_to_fav);
        TextView bar = (TextView) snackPlace.getChildAt(snackPlace.getChildCount() - 1);
        assertEquals("title must not be empty ", bar.getText().toString());
        assertTrue(dialog.isShowing());
        assertEquals(0, storedRows("favorite"));

        ((EditText) dialog.findViewById(R.id.et_favorite_title)).setText("Beach");
        // Once a title is entered, OK closes the dialog, shows a toast and writes one favorite
        // row.
        tap(dialog.findViewById(R.id.tv_add_to_favorite_ok));
        assertFalse(dialog.isShowing());
        assertEquals("Place added in favorite", ShadowToast.getTextOfLatestToast());
        CoreUtils.initDatabase(activity);
        Cursor cursor = CoreUtils.database.rawQuery("SELECT * FROM favorite", null);
        assertTrue(cursor.moveToFirst());
        // Columns 1 to 4 of the favorite row hold the title, place, latitude and longitude as
        // text, in that order.
        assertEquals("Beach", cursor.getString(1));
        assertEquals("Rio", cursor.getString(2));
        assertEquals("-22.951916", cursor.getString(3));
        assertEquals("-43.210487", cursor.getString(4));
        cursor.close();
        CoreUtils.closeDatabase();
    }

    @Test
    public void deleteRemovesTheRowAndClearEmptiesTheHistory() {
        mockedThree();
        HistoryActivity activity = open();
        // Unlike the favorite screen's delete, this one removes the row at once with no
        // confirmation dialog.
        tap(rowOption(rows(activity).getChildAt(0), R.id.btn_delete));
        assertEquals(2, storedRows("history"));
        assertEquals(2, rows(activity).getChildCount());
        assertEquals("Rio", address(rows(activity).getChildAt(0)));
        // After the deletion the rows shift up, so child 1 is now Paris.
        tap(rows(activity).getChildAt(1));
        assertEquals("48.85837", shadowOf(activity).getResultIntent().getStringExtra("latitude"));

        activity = open();
        // Clear history sits in the action-bar popup; it empties the table, hides the list and
        // shows the empty layout.
        tap(popupButton(activity.findViewById(R.id.btn_actionbar_right), R.id.btn_clear_history));
        assertEquals(0, storedRows("history"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.history_recycler_view).getVisibility());
    }
}
