/*
 * A screen for picking one of four map types, stored as an int from 1 to 4 under the "map_type"
 * preference. onCreate loads the saved value into mapType and shows the matching check mark.
 * Tapping a row changes only mapType and the check marks, and only the done button writes mapType
 * to the preference. onBackPressed compares mapType with the stored value and shows an
 * unsaved-changes dialog when they differ. A banner ad is rebuilt on each resume and destroyed in
 * onDestroy.
 */
package com.torvotec.locationchanger.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvotec.locationchanger.R;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.AdBannerHelper;
import app.ui.AppUtils;
import app.ui.PreferenceStore;
import com.google.android.gms.ads.AdView;

public class MapTypeActivity extends AppCompatActivity implements View.OnClickListener {

    public ConstraintLayout normalMapLayout, satelliteMapLayout, terrainMapLayout, hybridMapLayout;
    public ImageView normalMapCheck, satelliteMapCheck, terrainMapCheck, hybridMapCheck;
    public LinearLayout rightActionButton, backButton;
    /**
     * Pending selection: 1 normal, 2 satellite, 3 terrain, 4 hybrid. It differs from the stored
     * preference until the user saves.
     */
    public int mapType;

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_type);
        TextView title = findViewById(R.id.tv_title_actionbar);
        backButton = findViewById(R.id.btn_back_actionbar);
        rightActionButton = findViewById(R.id.btn_actionbar_right);
        ImageView rightActionImage = findViewById(R.id.img_actionbar_right);

        rightActionImage.setImageResource(R.drawable.ic_done);
        title.setText(R.string.map_type);

        normalMapLayout = findViewById(R.id.normal_map);
        satelliteMapLayout = findViewById(R.id.satellite_map);
        terrainMapLayout = findViewById(R.id.terrain_map);
        hybridMapLayout = findViewById(R.id.hybrid_map);

        normalMapCheck = findViewById(R.id.normal_map_check_mar);
        satelliteMapCheck = findViewById(R.id.satellite_map_check_mar);
        terrainMapCheck = findViewById(R.id.terrain_map_check_mar);
        hybridMapCheck = findViewById(R.id.hybrid_map_check_mar);

        normalMapLayout.setOnClickListener(this);
        satelliteMapLayout.setOnClickListener(this);
        terrainMapLayout.setOnClickListener(this);
        hybridMapLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        rightActionButton.setOnClickListener(this);

        // With nothing stored, the default 1 selects the normal map.
        mapType = PreferenceStore.getInt(this, "map_type", 1);
        // Any value other than 2, 3 or 4, including 1, falls to the default case and checks the
        // normal map.
        switch (PreferenceStore.getInt(MapTypeActivity.this, "map_type", 1)) {
            default:
                normalMapCheck.setVisibility(View.VISIBLE);
                break;
            case 2:
                satelliteMapCheck.setVisibility(View.VISIBLE);
                break;
            case 3:
                terrainMapCheck.setVisibility(View.VISIBLE);
                break;
            case 4:
                hybridMapCheck.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(@NonNull View v) {
        // Each map row sets mapType and leaves only its own check mark visible.
        switch (v.getId()) {
            case R.id.normal_map:
                mapType = 1;
                normalMapCheck.setVisibility(View.VISIBLE);
                satelliteMapCheck.setVisibility(View.GONE);
                terrainMapCheck.setVisibility(View.GONE);
                hybridMapCheck.setVisibility(View.GONE);
                break;

            case R.id.satellite_map:
                mapType = 2;
                normalMapCheck.setVisibility(View.GONE);
                satelliteMapCheck.setVisibility(View.VISIBLE);
                terrainMapCheck.setVisibility(View.GONE);
                hybridMapCheck.setVisibility(View.GONE);
                break;

            case R.id.terrain_map:
                mapType = 3;
                normalMapCheck.setVisibility(View.GONE);
                satelliteMapCheck.setVisibility(View.GONE);
                terrainMapCheck.setVisibility(View.VISIBLE);
                hybridMapCheck.setVisibility(View.GONE);
                break;

            case R.id.hybrid_map:
                mapType = 4;
                normalMapCheck.setVisibility(View.GONE);
                satelliteMapCheck.setVisibility(View.GONE);
                terrainMapCheck.setVisibility(View.GONE);
                hybridMapCheck.setVisibility(View.VISIBLE);
                break;

            case R.id.btn_actionbar_right:
                PreferenceStore.putInt(MapTypeActivity.this, "map_type", mapType);
                // Saving falls through to closing the screen.
            case R.id.btn_back_actionbar:
                // After a save, mapType equals the stored value, so onBackPressed closes the
                // screen without the dialog. Back without saving after a change opens the dialog
                // instead.
                onBackPressed();
                break;
        }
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
            // A new AdView is loaded into the banner layout on every resume while online. Offline,
            // the previous banner is kept.
            new AdBannerHelper().loadBanner(this, bannerLayout, adView, getString(R.string.detail_bottom_banner_id));
        }

        Window window = this.getWindow();
        // The status bar colour is applied again on each resume.
        int color = getResources().getColor(R.color.statusbar);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This frees the banner created by the last resume, if there was one.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        // Example: stored 1, user taps satellite so mapType is 2, then back opens the dialog with
        // key "map_type" and value 2. When nothing changed, the dispatcher's normal back handling
        // runs.
        if (mapType != PreferenceStore.getInt(this, "map_type", 1))
            AppUtils.showUnsavedChangesDialog(this, "map_type", mapType);
        else
            onBackPressedDispatcher.onBackPressed();
    }
}
