/*
 * Checks the simulate-moving screen, whose switch row stores its state under
 * simulate_moving_state. The time and distance rows are clickable only while that switch is on,
 * and each opens a count dialog. touch() sends a real down and up pair through the window, so
 * hit-testing decides which view gets the tap. The other steps call tap() on a given view.
 */
package com.torvotec.locationchanger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.torvotec.locationchanger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.ui.PreferenceStore;

import static testsupport.Ui.tap;

@RunWith(RobolectricTestRunner.class)
public class SimulateMovingActivityTest {

    private final SimulateMovingActivity activity = Robolectric.buildActivity(SimulateMovingActivity.class).setup().get();

    /** A finger's tap at the centre of a view, dispatched to the window past the click debounce. */
    private void touch(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates of the view's centre: a view at (100, 40) sized 200×60 gets x = 200
        // and y = 70.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        // Both events share the same downTime, and the up is stamped 50 ms later. Dispatching
        // through the decor view lets the view tree choose the target.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs any click work the touch posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchRowTogglesStateAndRows() {
        CompoundButton toggle = activity.findViewById(R.id.simulate_switch);
        View timeRow = activity.findViewById(R.id.simulate_by_time_layout);
        View distanceRow = activity.findViewById(R.id.simulate_moving_by_distance_layout);
        assertFalse(toggle.isChecked());
        // Until the switch is on, the dependent time row does not accept clicks.
        assertFalse(timeRow.isClickable());

        // The switch covers the row's right half; a finger on it reaches the row.
        touch(toggle);
        assertTrue(toggle.isChecked());
        assertTrue(PreferenceStore.getBoolean(activity, "simulate_moving_state", false));
        assertTrue(timeRow.isClickable());
        assertTrue(distanceRow.isClickable());

        // Tapping the row turns the state off again, and both dependent rows lose clickability.
        tap(activity.findViewById(R.id.simulate_moving_switch_layout));
        assertFalse(PreferenceStore.getBoolean(activity, "simulate_moving_state", true));
        assertFalse(timeRow.isClickable());
        assertFalse(distanceRow.isClickable());
    }

    @Test
    public void timeAndDistanceDialogsStoreTheirCounts() {
        // The switch has to be on first, because the time and distance rows accept clicks only
        // while it is.
        tap(activity.findViewById(R.id.simulate_moving_switch_layout));

        tap(activity.findViewById(R.id.simulate_by_time_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_count)).setText("5");
        tap(dialog.findViewById(R.id.tv_count_dialog_ok));
        // 5 is stored under time_count and shown with " sec"; the distance row below uses " Mtr".
        assertEquals(5, PreferenceStore.getInt(activity, "time_count", 20));
        assertEquals("5 sec", ((TextView) activity.findViewById(R.id.display_simulate_by_time_count)).getText().toString());

        tap(activity.findViewById(R.id.simulate_moving_by_distance_layout));
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_count)).setText("80");
        tap(dialog.findViewById(R.id.tv_count_dialog_ok));
        assertEquals(80, PreferenceStore.getInt(activity, "distance_count", 20));
        assertEquals("80 Mtr", ((TextView) activity.findViewById(R.id.display_simulate_moving_by_distance_count)).getText().toString());
    }
}
