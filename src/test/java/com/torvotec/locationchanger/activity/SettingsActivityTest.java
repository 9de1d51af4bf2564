/*
 * Exercises the settings screen through taps: the notification switch, two count dialogs built on
 * one layout (et_count field, plus, minus, ok and cancel), and rows that start other screens.
 * Results are checked both in the views and in PreferenceStore, under the keys notification_state,
 * history_count and accuracy_count. JUnit creates a new test instance per method, so the field
 * initializer gives every test a freshly set-up activity.
 */
package com.torvotec.locationchanger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.torvotec.locationchanger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.PreferenceStore;

import static testsupport.Ui.tap;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private final SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    /**
     * Both dialogs reuse the et_count id, so this one helper reads the field of either.
     */
    private EditText field(Dialog dialog) {
        return dialog.findViewById(R.id.et_count);
    }

    @Test
    public void notificationSwitchAndItsRowStoreTheState() {
        // The switch starts checked when nothing is stored.
        CompoundButton toggle = activity.findViewById(R.id.notification_switch);
        assertTrue(toggle.isChecked());
        tap(toggle);
        // The default passed to getBoolean is the opposite of the expected value, so a missing key
        // would fail the assert rather than pass by default.
        assertFalse(PreferenceStore.getBoolean(activity, "notification_state", true));
        // A tap on the enclosing row flips the switch back on and stores true, so both the switch
        // and its row change the state.
        tap(activity.findViewById(R.id.notification_layout));
        assertTrue(toggle.isChecked());
        assertTrue(PreferenceStore.getBoolean(activity, "notification_state", false));
    }

    @Test
    public void historyCountDialogCountsChecksAndStores() {
        tap(activity.findViewById(R.id.history_count_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With nothing stored the dialog shows 20, the same default the later getInt call passes;
        // plus then raises it to 21.
        assertEquals("20", field(dialog).getText().toString());
        tap(dialog.findViewById(R.id.btn_plus_count_dialog));
        assertEquals("21", field(dialog).getText().toString());

        // Minus at zero leaves "0", so the count never drops below zero from this button.
        field(dialog).setText("0");
        tap(dialog.findViewById(R.id.btn_minus_count_dialog));
        assertEquals("0", field(dialog).getText().toString());

        // Empty input puts an error on the field and keeps the dialog open, with nothing stored.
        field(dialog).setText("");
        tap(dialog.findViewById(R.id.tv_count_dialog_ok));
        assertEquals(activity.getString(R.string.empty_count_error_msg), field(dialog).getError().toString());
        assertTrue(dialog.isShowing());

        // Eleven digits are more than any Java int can hold, and this input gets the
        // count_too_large error with the dialog still open.
        field(dialog).setText("99999999999");
        tap(dialog.findViewById(R.id.tv_count_dialog_ok));
        assertEquals(activity.getString(R.string.count_too_large_error_msg), field(dialog).getError().toString());
        assertTrue(dialog.isShowing());

        // A valid value closes the dialog, stores 7 under history_count and updates the row's
        // display text.
        field(dialog).setText("7");
        tap(dialog.findViewById(R.id.tv_count_dialog_ok));
        assertFalse(dialog.isShowing());
        assertEquals(7, PreferenceStore.getInt(activity, "history_count", 20));
        assertEquals("7", ((TextView) activity.findViewById(R.id.display_history_count)).getText().toString());
    }

    @Test
    public void accuracyDialogStoresOnOkAndNothingOnCancel() {
        tap(activity.findViewById(R.id.accuracy_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        field(dialog).setText("15");
        tap(dialog.findViewById(R.id.tv_count_dialog_ok));
        assertEquals(15, PreferenceStore.getInt(activity, "accuracy_count", 20));
        // The accuracy row shows the stored number followed by " mtr".
        assertEquals("15 mtr", ((TextView) activity.findViewById(R.id.display_accuracy_count)).getText().toString());

        tap(activity.findViewById(R.id.accuracy_layout));
        dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog without storing, so the value stays 15 even though 99 was
        // typed.
        field(dialog).setText("99");
        tap(dialog.findViewById(R.id.tv_count_dialog_cancel));
        assertFalse(dialog.isShowing());
        assertEquals(15, PreferenceStore.getInt(activity, "accuracy_count", 20));
    }

    @Test
    public void rowsOpenTheirScreens() {
        tap(activity.findViewById(R.id.gps_coordinates_layout));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GPSCoordinatesActivity.class.getName(), next.getComponent().getClassName());

        tap(activity.findViewById(R.id.simulate_moving_layout));
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SimulateMovingActivity.class.getName(), next.getComponent().getClassName());

        // When this value is 0, the mock-location row opens device info settings; after it is set
        // to 1 below, the same row opens developer options.
        Settings.Secure.putInt(activity.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        tap(activity.findViewById(R.id.mock_location_layout));
        assertEquals("android.settings.DEVICE_INFO_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        Settings.Secure.putInt(activity.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        tap(activity.findViewById(R.id.mock_location_layout));
        Intent developer = shadowOf(activity).getNextStartedActivity();
        assertNotNull(developer);
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, developer.getAction());
    }
}
