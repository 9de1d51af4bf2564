/*
 * These Robolectric tests cover the map-type screen: a tile is tapped, then done or back decides
 * whether the choice is written to the "map_type" preference. The expected values show satellite
 * stored as 2 and terrain as 3. Done saves at once. Back after a change asks in an alert whether
 * to save or discard, and back with no change just closes.
 */
package com.torvotec.locationchanger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.torvotec.locationchanger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ui.PreferenceStore;

import static testsupport.Ui.tap;

@RunWith(RobolectricTestRunner.class)
public class MapTypeActivityTest {

    private MapTypeActivity open() {
        // setup() takes the activity through create, start and resume, so the tiles can be tapped
        // right away.
        return Robolectric.buildActivity(MapTypeActivity.class).setup().get();
    }

    @Test
    public void pickThenDoneStoresTheMapType() {
        MapTypeActivity activity = open();
        tap(activity.findViewById(R.id.satellite_map));
        tap(activity.findViewById(R.id.btn_actionbar_right));
        // The default of 1 in getInt is what a missing key would return. Done writes the value
        // without asking.
        assertEquals(2, PreferenceStore.getInt(activity, "map_type", 1));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfterAPickAsksToSaveOrDiscard() {
        MapTypeActivity activity = open();
        tap(activity.findViewById(R.id.terrain_map));
        tap(activity.findViewById(R.id.btn_back_actionbar));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(activity.isFinishing());
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The positive button saves the pending choice and finishes.
        assertEquals(3, PreferenceStore.getInt(activity, "map_type", 1));
        assertTrue(activity.isFinishing());

        activity = open();
        tap(activity.findViewById(R.id.hybrid_map));
        tap(activity.findViewById(R.id.btn_back_actionbar));
        // The negative button discards the hybrid pick. The value stays 3 because preferences
        // persist within a test, from the earlier save.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(3, PreferenceStore.getInt(activity, "map_type", 1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithoutChangeJustCloses() {
        MapTypeActivity activity = open();
        tap(activity.findViewById(R.id.btn_back_actionbar));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.isFinishing());
    }
}
