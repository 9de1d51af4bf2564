/*
 * A screen for simulated-movement options: an on/off switch stored as "simulate_moving_state",
 * plus time ("time_count", seconds) and distance ("distance_count", meters) values edited through
 * AppUtils.showCountDialog. When the switch is off, the time and distance rows are not clickable
 * and their texts are grey (#949494). When it is on, the rows are clickable and the texts dark
 * (#454f63). onResume loads the stored state, applies this styling and rewrites both counts, and
 * tapping the switch row toggles and restyles. The switch listener saves every change.
 */
package com.torvotec.locationchanger.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvotec.locationchanger.R;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.AdBannerHelper;
import app.ui.AppUtils;
import app.ui.DebouncedClickListener;
import app.ui.PreferenceStore;
import com.google.android.gms.ads.AdView;

public class SimulateMovingActivity extends AppCompatActivity {

    public LinearLayout backButton;
    public SwitchCompat simulateSwitch;
    public ConstraintLayout simulateSwitchLayout;
    public ConstraintLayout simulateByTimeLayout;
    public ConstraintLayout simulateByDistanceLayout;
    public TextView simulateByTimeText, simulateByDistanceText;
    public TextView simulateByTimeCountText, simulateByDistanceCountText;

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulate_moving);

        TextView title = findViewById(R.id.tv_title_actionbar);
        backButton = findViewById(R.id.btn_back_actionbar);

        title.setText(R.string.simulate_moving);
        simulateSwitch = findViewById(R.id.simulate_switch);
        simulateSwitchLayout = findViewById(R.id.simulate_moving_switch_layout);
        simulateByTimeLayout = findViewById(R.id.simulate_by_time_layout);
        simulateByDistanceLayout = findViewById(R.id.simulate_moving_by_distance_layout);

        simulateByTimeText = findViewById(R.id.tv_simulate_by_time);
        TextView simulateByTimeDisc = findViewById(R.id.tv_simulate_by_time_disc);
        simulateByDistanceText = findViewById(R.id.tv_simulate_by_distance);
        TextView simulateByDistanceDisc = findViewById(R.id.tv_simulate_by_distance_disc);

        simulateByTimeCountText = findViewById(R.id.display_simulate_by_time_count);
        simulateByDistanceCountText = findViewById(R.id.display_simulate_moving_by_distance_count);

        // Any change to the switch, from a tap or from setChecked in onResume, is saved at once.
        simulateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceStore.putBoolean(SimulateMovingActivity.this, "simulate_moving_state", isChecked);
            }
        });

        backButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(@NonNull View v) {
                onBackPressed();
            }
        });

        simulateSwitchLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(@NonNull View v) {
                // setChecked fires the listener, which saves the new state. The styling below then
                // follows the new value.
                simulateSwitch.setChecked(!simulateSwitch.isChecked());
                if (!simulateSwitch.isChecked()) {
                    // Turning clickable off stops the time and distance rows from opening their
                    // dialogs while simulation is off.
                    simulateByTimeLayout.setClickable(false);
                    simulateByDistanceLayout.setClickable(false);
                    simulateByTimeText.setTextColor(Color.parseColor("#949494"));
                    simulateByDistanceText.setTextColor(Color.parseColor("#949494"));
                    simulateByTimeCountText.setTextColor(Color.parseColor("#949494"));
                    simulateByDistanceCountText.setTextColor(Color.parseColor("#949494"));
                } else {
                    simulateByTimeLayout.setClickable(true);
                    simulateByDistanceLayout.setClickable(true);
                    simulateByTimeText.setTextColor(Color.parseColor("#454f63"));
                    simulateByDistanceText.setTextColor(Color.parseColor("#454f63"));
                    simulateByTimeCountText.setTextColor(Color.parseColor("#454f63"));
                    simulateByDistanceCountText.setTextColor(Color.parseColor("#454f63"));
                }
            }
        });

        simulateByTimeLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(@NonNull View v) {
                String displayValue = String.valueOf(PreferenceStore.getInt(SimulateMovingActivity.this, "time_count", 20));
                // The stored seconds, or 20 by default, prefill the dialog, which is given the
                // count TextView to update.
                AppUtils.showCountDialog(SimulateMovingActivity.this, "Simulate by time", getString(R.string.automatically_move_your_location_after_your_selected_time), getString(R.string.seconds), displayValue, simulateByTimeCountText);
            }
        });

        simulateByDistanceLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(@NonNull View v) {
                String displayValue = String.valueOf(PreferenceStore.getInt(SimulateMovingActivity.this, "distance_count", 20));
                // The distance dialog works the same way, prefilled from "distance_count" with a
                // meters unit.
                AppUtils.showCountDialog(SimulateMovingActivity.this, "Simulate by distance", getString(R.string.enter_the_distance_meters_to_move_your_location_after_your_set_time), getString(R.string.meters), displayValue, simulateByDistanceCountText);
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

            // The status bar colour is set only inside the network branch, so offline the window
            // keeps its existing bar colour.
            Window window = this.getWindow();
            int color = getResources().getColor(R.color.statusbar);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }

        // If the stored state differs from the switch, setChecked triggers the listener, which
        // writes that same value back.
        simulateSwitch.setChecked(PreferenceStore.getBoolean(this, "simulate_moving_state", false));

        if (simulateSwitch.isChecked()) {
            // This runs after onCreate has attached the row click listeners. Attaching a click
            // listener makes a view clickable, so the clickable state must be applied after them
            // to take effect.
            simulateByTimeLayout.setClickable(true);
            simulateByDistanceLayout.setClickable(true);
            simulateByTimeText.setTextColor(Color.parseColor("#454f63"));
            simulateByDistanceText.setTextColor(Color.parseColor("#454f63"));
            simulateByTimeCountText.setTextColor(Color.parseColor("#454f63"));
            simulateByDistanceCountText.setTextColor(Color.parseColor("#454f63"));
        } else {
            simulateByTimeLayout.setClickable(false);
            simulateByDistanceLayout.setClickable(false);
            simulateByTimeText.setTextColor(Color.parseColor("#949494"));
            simulateByDistanceText.setTextColor(Color.parseColor("#949494"));
            simulateByTimeCountText.setTextColor(Color.parseColor("#949494"));
            simulateByDistanceCountText.setTextColor(Color.parseColor("#949494"));
        }

        // The stored value gets a unit suffix, so the default 20 shows as "20 sec". The distance
        // line below gives "20 Mtr".
        simulateByTimeCountText.setText(String.valueOf(PreferenceStore.getInt(this, "time_count", 20) + " sec"));
        simulateByDistanceCountText.setText(String.valueOf(PreferenceStore.getInt(this, "distance_count", 20) + " Mtr"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (adView != null) {
            // This frees the banner from the last resume.
            adView.destroy();
        }
    }
}
