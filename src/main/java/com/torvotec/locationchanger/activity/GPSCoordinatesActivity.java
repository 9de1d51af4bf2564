/*
 * Lets the user pick one of seven display formats for GPS coordinates, showing the stored location
 * as a preview in each format. The choice is held in coordinates_type as a pending value. It
 * starts from the stored coordinates_type preference (default 1), row clicks change it and move
 * the single visible checkmark, and only the done button writes it back. Pressing back with a
 * pending value that differs from the stored one opens an unsaved-changes dialog instead of
 * closing. onResume reloads a banner ad when online and sets the status bar color.
 */
package com.torvotec.locationchanger.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;
import com.torvotec.locationchanger.R;

import app.geo.CoordinateUtils;
import app.ui.AdBannerHelper;
import app.ui.AppUtils;
import app.ui.PreferenceStore;

/**
 * Registers itself as the click listener for the two action bar buttons and all seven format rows,
 * so onClick dispatches by view id.
 */
public class GPSCoordinatesActivity extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout btn_back_actionbar, btn_actionbar_right;
    public AdView bannerAd;
    /**
     * Tappable rows, one per format, in the same order as type codes 1 to 7.
     */
    public ConstraintLayout dec_degs_layout, dec_degs_micro_layout, dec_mins_layout, deg_mins_secs_layout,
            dec_mins_secs_layout, utm_layout, mgrs_usng_layout;
    /**
     * Checkmark icons paired with the rows; onClick keeps exactly one of them visible.
     */
    public ImageView dec_degs_checkmark, dec_degs_micro_checkmark, dec_mins_checkmark, deg_mins_secs_checkmark,
            dec_mins_secs_checkmark, utm_checkmark, mgrs_usng_checkmark;
    /**
     * The pending format code, 1 to 7, which is not saved until the done button is pressed and is
     * compared against the stored value in onBackPressed.
     */
    public int coordinates_type;

    @Override
    public void onBackPressed() {
        // Reads the stored value with the same default of 1 used in onCreate, so with nothing
        // stored and no row tapped both sides are 1 and the activity closes directly. For example,
        // if the stored value is 1 and the user taps the UTM row, the pending value becomes 6;
        // since 6 differs from 1, the dialog opens with the key and the pending value.
        if (coordinates_type != PreferenceStore.getInt(GPSCoordinatesActivity.this, "coordinates_type", 1))
            AppUtils.showUnsavedChangesDialog(this, "coordinates_type", coordinates_type);
        else onBackPressedDispatcher.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_coordinates);

        TextView tv_title_actionbar = findViewById(R.id.tv_title_actionbar);
        btn_back_actionbar = findViewById(R.id.btn_back_actionbar);
        btn_actionbar_right = findViewById(R.id.btn_actionbar_right);
        ImageView img_actionbar_right = findViewById(R.id.img_actionbar_right);
        // The right action bar button gets a done icon and acts as the save action in onClick.
        img_actionbar_right.setImageResource(R.drawable.ic_done);
        tv_title_actionbar.setText(R.string.gps_coordinates);

        dec_degs_layout = findViewById(R.id.dec_degs_layout);
        dec_degs_micro_layout = findViewById(R.id.dec_degs_micro_layout);
        dec_mins_layout = findViewById(R.id.dec_mins_layout);
        deg_mins_secs_layout = findViewById(R.id.deg_mins_secs_layout);
        dec_mins_secs_layout = findViewById(R.id.dec_mins_secs_layout);
        utm_layout = findViewById(R.id.utm_layout);
        mgrs_usng_layout = findViewById(R.id.mgrs_usng_layout);
        dec_degs_checkmark = findViewById(R.id.dec_degs_checkmark);
        dec_degs_micro_checkmark = findViewById(R.id.dec_degs_micro_checkmark);
        dec_mins_checkmark = findViewById(R.id.dec_mins_checkmark);
        deg_mins_secs_checkmark = findViewById(R.id.deg_mins_secs_checkmark);
        dec_mins_secs_checkmark = findViewById(R.id.dec_mins_secs_checkmark);
        utm_checkmark = findViewById(R.id.utm_checkmark);
        mgrs_usng_checkmark = findViewById(R.id.mgrs_usng_checkmark);


        TextView tv_dec_degs = findViewById(R.id.tv_dec_degs);
        TextView tv_dec_degs_micro = findViewById(R.id.tv_dec_degs_micro);
        TextView tv_dec_mins = findViewById(R.id.tv_dec_mins);
        TextView tv_deg_mins_secs = findViewById(R.id.tv_deg_mins_secs);
        TextView tv_dec_mins_secs = findViewById(R.id.tv_dec_mins_secs);
        TextView tv_utm = findViewById(R.id.tv_utm);
        TextView tv_mgrs = findViewById(R.id.tv_mgrs);

        // Coordinates are stored as strings and the default string parses to 0.0. A stored value
        // that is not a number makes parseDouble throw NumberFormatException, which is not caught
        // here.
        double latitude = Double.parseDouble(PreferenceStore.getString(GPSCoordinatesActivity.this, "latitude", "00.000000"));
        double longitude = Double.parseDouble(PreferenceStore.getString(GPSCoordinatesActivity.this, "longitude", "00.000000"));
        Log.e("getmeta", "onCreate: " + latitude + "," + longitude);

        // The third argument is the format code, and codes 1 to 7 here match the codes onClick
        // assigns to the rows, so each preview shows the format its row selects.
        tv_dec_degs.setText(CoordinateUtils.formatCoordinate(latitude, longitude, 1));
        tv_dec_degs_micro.setText(CoordinateUtils.formatCoordinate(latitude, longitude, 2));
        tv_dec_mins.setText(CoordinateUtils.formatCoordinate(latitude, longitude, 3));
        tv_deg_mins_secs.setText(CoordinateUtils.formatCoordinate(latitude, longitude, 4));
        tv_dec_mins_secs.setText(CoordinateUtils.formatCoordinate(latitude, longitude, 5));
        tv_utm.setText(CoordinateUtils.formatCoordinate(latitude, longitude, 6));
        tv_mgrs.setText(CoordinateUtils.formatCoordinate(latitude, longitude, 7));

        btn_back_actionbar.setOnClickListener(this);
        btn_actionbar_right.setOnClickListener(this);
        dec_degs_layout.setOnClickListener(this);
        dec_degs_micro_layout.setOnClickListener(this);
        dec_mins_layout.setOnClickListener(this);
        deg_mins_secs_layout.setOnClickListener(this);
        dec_mins_secs_layout.setOnClickListener(this);
        utm_layout.setOnClickListener(this);
        mgrs_usng_layout.setOnClickListener(this);

        // The pending value starts equal to the stored one, so onBackPressed sees no change until
        // a row is tapped.
        coordinates_type = PreferenceStore.getInt(GPSCoordinatesActivity.this, "coordinates_type", 1);
        ImageView checkmark;
        // The stored value is read again here rather than reusing coordinates_type; both come from
        // the same key and default, so they match.
        switch (PreferenceStore.getInt(GPSCoordinatesActivity.this, "coordinates_type", 1)) {
            case 1:
                checkmark = dec_degs_checkmark;
                break;
            case 2:
                checkmark = dec_degs_micro_checkmark;
                break;
            case 3:
                checkmark = dec_mins_checkmark;
                break;
            case 4:
                checkmark = deg_mins_secs_checkmark;
                break;
            case 5:
                checkmark = dec_mins_secs_checkmark;
                break;
            case 6:
                checkmark = utm_checkmark;
                break;
            case 7:
                checkmark = mgrs_usng_checkmark;
                break;
            // A stored value outside 1 to 7 returns early with no checkmark shown.
            // coordinates_type keeps that value, so back still closes without the dialog until a
            // row is tapped.
            default:
                return;
        }
        checkmark.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; an id not listed here has no effect.
        switch (v.getId()) {
            case R.id.btn_back_actionbar:
                onBackPressed();
                break;
            // Done saves the pending code and closes with finish, which bypasses onBackPressed, so
            // no unsaved-changes dialog appears.
            case R.id.btn_actionbar_right:
                PreferenceStore.putInt(GPSCoordinatesActivity.this, "coordinates_type", coordinates_type);
                finish();
                break;
            case R.id.dec_degs_layout:
                // Each row case sets its code and shows its own checkmark while hiding the other
                // six, keeping exactly one visible. Adding a format needs a new case plus a GONE
                // line in every existing case.
                coordinates_type = 1;
                dec_degs_checkmark.setVisibility(View.VISIBLE);
                dec_degs_micro_checkmark.setVisibility(View.GONE);
                dec_mins_checkmark.setVisibility(View.GONE);
                deg_mins_secs_checkmark.setVisibility(View.GONE);
                dec_mins_secs_checkmark.setVisibility(View.GONE);
                utm_checkmark.setVisibility(View.GONE);
                mgrs_usng_checkmark.setVisibility(View.GONE);
                break;
            case R.id.dec_degs_micro_layout:
                coordinates_type = 2;
                dec_degs_checkmark.setVisibility(View.GONE);
                dec_degs_micro_checkmark.setVisibility(View.VISIBLE);
                dec_mins_checkmark.setVisibility(View.GONE);
                deg_mins_secs_checkmark.setVisibility(View.GONE);
                dec_mins_secs_checkmark.setVisibility(View.GONE);
                utm_checkmark.setVisibility(View.GONE);
                mgrs_usng_checkmark.setVisibility(View.GONE);
                break;
            case R.id.dec_mins_layout:
                coordinates_type = 3;
                dec_degs_checkmark.setVisibility(View.GONE);
                dec_degs_micro_checkmark.setVisibility(View.GONE);
                dec_mins_checkmark.setVisibility(View.VISIBLE);
                deg_mins_secs_checkmark.setVisibility(View.GONE);
                dec_mins_secs_checkmark.setVisibility(View.GONE);
                utm_checkmark.setVisibility(View.GONE);
                mgrs_usng_checkmark.setVisibility(View.GONE);
                break;
            case R.id.deg_mins_secs_layout:
                coordinates_type = 4;
                dec_degs_checkmark.setVisibility(View.GONE);
                dec_degs_micro_checkmark.setVisibility(View.GONE);
                dec_mins_checkmark.setVisibility(View.GONE);
                deg_mins_secs_checkmark.setVisibility(View.VISIBLE);
                dec_mins_secs_checkmark.setVisibility(View.GONE);
                utm_checkmark.setVisibility(View.GONE);
                mgrs_usng_checkmark.setVisibility(View.GONE);
                break;
            case R.id.dec_mins_secs_layout:
                coordinates_type = 5;
                dec_degs_checkmark.setVisibility(View.GONE);
                dec_degs_micro_checkmark.setVisibility(View.GONE);
                dec_mins_checkmark.setVisibility(View.GONE);
                deg_mins_secs_checkmark.setVisibility(View.GONE);
                dec_mins_secs_checkmark.setVisibility(View.VISIBLE);
                utm_checkmark.setVisibility(View.GONE);
                mgrs_usng_checkmark.setVisibility(View.GONE);
                break;
            case R.id.utm_layout:
                // Code 6 is the UTM row, and the same code selects the UTM preview in onCreate.
                coordinates_type = 6;
                dec_degs_checkmark.setVisibility(View.GONE);
                dec_degs_micro_checkmark.setVisibility(View.GONE);
                dec_mins_checkmark.setVisibility(View.GONE);
                deg_mins_secs_checkmark.setVisibility(View.GONE);
                dec_mins_secs_checkmark.setVisibility(View.GONE);
                utm_checkmark.setVisibility(View.VISIBLE);
                mgrs_usng_checkmark.setVisibility(View.GONE);
                break;
            case R.id.mgrs_usng_layout:
                // Code 7 is the highest code; the onCreate switch also stops at 7.
                coordinates_type = 7;
                dec_degs_checkmark.setVisibility(View.GONE);
                dec_degs_micro_checkmark.setVisibility(View.GONE);
                dec_mins_checkmark.setVisibility(View.GONE);
                deg_mins_secs_checkmark.setVisibility(View.GONE);
                dec_mins_secs_checkmark.setVisibility(View.GONE);
                utm_checkmark.setVisibility(View.GONE);
                mgrs_usng_checkmark.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases only the banner from the latest online resume, since earlier ones were
        // destroyed in onResume.
        if (bannerAd != null)
            bannerAd.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        RelativeLayout lay_banner = findViewById(R.id.lay_banner);
        // When offline, no banner is created and an existing one is left in place.
        if (AppUtils.isNetworkAvailable(GPSCoordinatesActivity.this)) {
            // The previous resume's banner is destroyed before a new one is made.
            if (bannerAd != null) {
                bannerAd.destroy();
            }
            bannerAd = new AdView(this);
            new AdBannerHelper().loadBanner(GPSCoordinatesActivity.this, lay_banner, bannerAd, getString(R.string.detail_bottom_banner_id));
        }

        Window window = getWindow();
        int getcolor_statusbar = getResources().getColor(R.color.statusbar);
        // The flag Integer.MIN_VALUE (bit 0x80000000) lets the window draw the status bar
        // background, which setStatusBarColor needs in order to show the color.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(getcolor_statusbar);
    }
}
