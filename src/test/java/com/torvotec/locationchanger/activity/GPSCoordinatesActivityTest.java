/*
 * Tests GPSCoordinatesActivity, which lists the stored place in each coordinate format and lets
 * the user pick one. It reads the PreferenceStore keys latitude, longitude and coordinates_type.
 * Each row's text must equal CoordinateUtils.formatCoordinate for its mode, the checkmark marks
 * the stored mode, and a pick is saved only by the right action-bar button. Back with no pick
 * finishes at once; after a pick it asks first.
 */
package com.torvotec.locationchanger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.torvotec.locationchanger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.geo.CoordinateUtils;
import app.ui.PreferenceStore;

import static testsupport.Ui.tap;

@RunWith(RobolectricTestRunner.class)
public class GPSCoordinatesActivityTest {

    private GPSCoordinatesActivity open() {
        return Robolectric.buildActivity(GPSCoordinatesActivity.class).setup().get();
    }

    @Test
    public void rowsShowTheStoredPlaceInTheirFormats() {
        // Latitude and longitude are stored as strings, the form the screen reads.
        PreferenceStore.putString(RuntimeEnvironment.getApplication(), "latitude", "-22.953125");
        PreferenceStore.putString(RuntimeEnvironment.getApplication(), "longitude", "-43.2265625");
        PreferenceStore.putInt(RuntimeEnvironment.getApplication(), "coordinates_type", 6);
        GPSCoordinatesActivity activity = open();
        // The ids are ordered so that rows[mode - 1] is the view for modes 1 to 7; for example
        // mode 6 is tv_utm and mode 7 is tv_mgrs.
        int[] rows = {R.id.tv_dec_degs, R.id.tv_dec_degs_micro, R.id.tv_dec_mins, R.id.tv_deg_mins_secs,
                R.id.tv_dec_mins_secs, R.id.tv_utm, R.id.tv_mgrs};
        for (int mode = 1; mode <= 7; mode++) {
            assertEquals(CoordinateUtils.formatCoordinate(-22.953125, -43.2265625, mode),
                    ((TextView) activity.findViewById(rows[mode - 1])).getText().toString());
        }
        // Stored mode 6 is UTM, so its checkmark shows and the decimal-degrees one is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.utm_checkmark).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.dec_degs_checkmark).getVisibility());
    }

    @Test
    public void pickThenDoneStoresAndCloses() {
        GPSCoordinatesActivity activity = open();
        tap(activity.findViewById(R.id.mgrs_usng_layout));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mgrs_usng_checkmark).getVisibility());
        // A tap moves the checkmark, hiding the earlier one.
        assertEquals(View.GONE, activity.findViewById(R.id.dec_degs_checkmark).getVisibility());
        tap(activity.findViewById(R.id.btn_actionbar_right));
        // The default of 1 applies only when nothing is stored, so reading 7 shows the done button
        // wrote the MGRS pick.
        assertEquals(7, PreferenceStore.getInt(activity, "coordinates_type", 1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksOnlyAfterAPick() {
        GPSCoordinatesActivity activity = open();
        tap(activity.findViewById(R.id.btn_back_actionbar));
        // With nothing picked, no dialog is created at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.isFinishing());

        activity = open();
        tap(activity.findViewById(R.id.utm_layout));
        tap(activity.findViewById(R.id.btn_back_actionbar));
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        // The activity stays open while the dialog waits for an answer.
        assertFalse(activity.isFinishing());
    }
}
