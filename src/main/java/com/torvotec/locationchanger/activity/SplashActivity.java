/*
 * A splash screen that starts loading an interstitial ad in onCreate through
 * SplashActivityHandler, then schedules the move to MapsActivity on each resume. When online, it
 * waits 7 s, then shows the interstitial if the interstitialAd field is non-null, otherwise opens
 * the map. When offline, it opens the map after 3 s. onPause removes pending runnables, so leaving
 * the screen cancels the move and returning restarts the full delay. launchMaps opens the map
 * activity and finishes the splash.
 */
package com.torvotec.locationchanger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.torvotec.locationchanger.R;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.AppUtils;
import app.ui.support.SplashActivityHandler;

import java.util.Objects;

public class SplashActivity extends AppCompatActivity {

    public TextView versionText;

    public InterstitialAd interstitialAd;
    public Handler handler;

    public SplashActivity() {
        new Handler();
        // This handler, created with the activity, runs the delayed navigation. onPause clears it.
        handler = new Handler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        versionText = findViewById(R.id.tv_version);
        ProgressBar progressBar = findViewById(R.id.progress_bar_splash);

        versionText.setText("Version 1.0.1");

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // The ad unit ID comes from resources, and the load result goes to SplashActivityHandler,
        // which receives this activity.
        InterstitialAd.load(this, getResources().getString(R.string.splash_fs_ad_id), adRequest, new SplashActivityHandler(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = this.getWindow();
        int color = getResources().getColor(R.color.statusbar);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);

        if (AppUtils.isNetworkAvailable(this)) {
            // Give the interstitial time to load; show it if it arrived, else go straight to the map.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // When the ad is shown, this runnable does not open the map itself.
                    if (interstitialAd != null) {
                        interstitialAd.show(SplashActivity.this);
                    } else {
                        launchMaps(SplashActivity.this);
                    }
                }
            }, 7000);
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    launchMaps(SplashActivity.this);
                }
            }, 3000);
        }
    }

    /**
     * requireNonNull makes a null argument fail with NullPointerException before any intent is
     * built.
     */
    public static void launchMaps(SplashActivity activity) {
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, MapsActivity.class);
        // If MapsActivity is already in the task, the activities above it are cleared instead of
        // stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Finishing the splash screen removes it from the back stack, so back from the map does
        // not return here.
        activity.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            // A null token removes every pending runnable and message on this handler, including
            // the scheduled navigation.
            handler.removeCallbacksAndMessages(null);
        }
    }

    // Back is ignored while the splash screen is shown.
    @Override
    public void onBackPressed() {
    }
}
