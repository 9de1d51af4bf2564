/*
 * A settings hub. The notification switch stores "notification_state" on every change, and tapping
 * its row toggles the switch so the same listener saves. The history count and accuracy rows open
 * a count dialog with the stored value and the TextView to update. Other rows open the GPS
 * coordinates and simulate-moving screens, or system settings for mock location. onResume rebuilds
 * the banner and rewrites the three summary texts from preferences, so values changed in child
 * screens show on return.
 */
package com.torvotec.locationchanger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvotec.locationchanger.R;

import java.util.Arrays;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.AdBannerHelper;
import app.ui.AppUtils;
import app.ui.DebouncedClickListener;
import app.ui.PreferenceStore;
import com.google.android.gms.ads.AdView;

public class SettingsActivity extends AppCompatActivity {

    public TextView historyCountText;
    public TextView accuracyText;
    public TextView coordinatesTypeText;
    public SwitchCompat notificationSwitch;
    public ConstraintLayout notificationLayout;
    public ConstraintLayout historyCountLayout;
    public ConstraintLayout accuracyLayout;
    public ConstraintLayout gpsCoordinatesLayout;
    public ConstraintLayout simulateMovingLayout;
    public ConstraintLayout mockLocationLayout;

    public AdView adView;
    /**
     * Indexed by the stored "coordinates_type". Index 0 is empty, so the default 1 shows "Dec
     * Degs". The list has eight entries, indexes 0 to 7.
     */
    public List<String> coordinatesTypes = Arrays.asList("", "Dec Degs", "Dec Degs Micro", "Dec Mins", "Deg Mins Secs", "Dec Mins secs", "UTM", "MGRS, USNG");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        TextView title = findViewById(R.id.tv_title_actionbar);
        LinearLayout backButton = findViewById(R.id.btn_back_actionbar);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        title.setText(R.string.settings);
        notificationSwitch = findViewById(R.id.notification_switch);

        notificationLayout = findViewById(R.id.notification_layout);
        historyCountLayout = findViewById(R.id.history_count_layout);
        accuracyLayout = findViewById(R.id.accuracy_layout);
        gpsCoordinatesLayout = findViewById(R.id.gps_coordinates_layout);
        simulateMovingLayout = findViewById(R.id.simulate_moving_layout);
        mockLocationLayout = findViewById(R.id.mock_location_layout);

        historyCountText = findViewById(R.id.display_history_count);
        accuracyText = findViewById(R.id.display_accuracy_count);
        coordinatesTypeText = findViewById(R.id.display_coordinates_type);

        // The switch is on when nothing is stored.
        notificationSwitch.setChecked(PreferenceStore.getBoolean(this, "notification_state", true));

        // The listener is attached after the initial setChecked, so loading the stored state
        // writes nothing back.
        notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceStore.putBoolean(SettingsActivity.this, "notification_state", isChecked);
            }
        });

        notificationLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Toggling through setChecked fires the change listener above, which stores the
                // new state.
                notificationSwitch.setChecked(!notificationSwitch.isChecked());
            }
        });

        historyCountLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The stored count, or 20 by default, is passed as text. The unit argument for
                // history count is empty.
                String displayValue = String.valueOf(PreferenceStore.getInt(SettingsActivity.this, "history_count", 20));
                AppUtils.showCountDialog(SettingsActivity.this, getString(R.string.history_count), getString(R.string.history_count_disc), "", displayValue, historyCountText);
            }
        });

        accuracyLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                String accuracyValue = String.valueOf(PreferenceStore.getInt(SettingsActivity.this, "accuracy_count", 20));
                // Accuracy uses the same dialog, with the meters string as its unit.
                AppUtils.showCountDialog(SettingsActivity.this, getString(R.string.accuracy), getString(R.string.accuracy_count_disc), getString(R.string.meters), accuracyValue, accuracyText);
            }
        });

        gpsCoordinatesLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(SettingsActivity.this, GPSCoordinatesActivity.class);
                startActivity(intent);
            }
        });

        simulateMovingLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(SettingsActivity.this, SimulateMovingActivity.class);
                startActivity(intent);
            }
        });

        mockLocationLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Developer options count as enabled when this system value is non-zero. It
                // defaults to 0 when the value is absent.
                boolean developmentSettingsEnabled = Settings.Secure.getInt(getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
                if (!developmentSettingsEnabled) {
                    final Intent intent = new Intent("android.settings.DEVICE_INFO_SETTINGS");
                    // With developer options off, this opens the device info screen, where Android
                    // lets the user turn them on.
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
                    // With developer options on, this opens the developer settings, where the mock
                    // location app is chosen.
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        RelativeLayout bannerLayout = findViewById(R.id.lay_banner);
        if (AppUtils.isNetworkAvailable(this)) {
            // The previous resume's banner is destroyed before a new one is made.
            if (adView != null) {
                adView.destroy();
            }
            adView = new AdView(this);
            new AdBannerHelper().loadBanner(this, bannerLayout, adView, getString(R.string.detail_bottom_banner_id));
        }

        historyCountText.setText(String.valueOf(PreferenceStore.getInt(this, "history_count", 20)));
        // The stored value is followed by " mtr", so the default 20 shows as "20 mtr".
        accuracyText.setText(String.valueOf(PreferenceStore.getInt(this, "accuracy_count", 20) + " mtr"));
        // Reading the list on every resume shows a coordinate type chosen in
        // GPSCoordinatesActivity as soon as the user returns.
        coordinatesTypeText.setText(coordinatesTypes.get(PreferenceStore.getInt(this, "coordinates_type", 1)));

        Window window = this.getWindow();
        int color = getResources().getColor(R.color.statusbar);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This frees the last banner created in onResume.
        if (adView != null) {
            adView.destroy();
        }
    }
}
