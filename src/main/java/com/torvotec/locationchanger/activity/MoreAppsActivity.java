/*
 * Shows a list of other apps whose data comes from Firebase Remote Config. onCreate shows the
 * progress bar. Only when the network is available does it initialize Firebase, set a one-hour
 * minimum fetch interval and the XML defaults, then call fetchAndActivate.
 * MoreAppsCompleteListener receives the progress bar and recycler view and handles them after the
 * fetch completes. With no network, nothing is fetched and the progress bar stays visible.
 */
package com.torvotec.locationchanger.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.ApplySettingsCallable;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.torvotec.locationchanger.R;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.AppUtils;
import com.google.android.gms.tasks.Tasks;
import moreapps.MoreAppsCompleteListener;

public class MoreAppsActivity extends AppCompatActivity {

    public LinearLayout backButton;
    public RecyclerView appsRecyclerView;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);
        TextView title = findViewById(R.id.tv_title_actionbar);
        backButton = findViewById(R.id.btn_back_actionbar);
        title.setText(R.string.more_apps);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        appsRecyclerView = findViewById(R.id.more_apps_recycler_view);
        progressBar = findViewById(R.id.progress_bar);
        // The progress bar is shown before any fetch. Offline, nothing here hides it again.
        progressBar.setVisibility(View.VISIBLE);

        if (AppUtils.isNetworkAvailable(this)) {
            // The app list comes from remote config; the listener fills the list when fetching completes.
            FirebaseApp.initializeApp(this);
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            // Remote Config fetches from the server at most once per 3600 seconds; calls in
            // between use cached values.
            settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
            FirebaseRemoteConfigSettings settings = settingsBuilder.build();
            // The settings are applied as a task on the config's own executor through Tasks.call.
            Tasks.call(remoteConfig.executor, new ApplySettingsCallable(remoteConfig, settings));
            // The XML defaults provide values before any fetch has succeeded.
            remoteConfig.setDefaults(R.xml.remote_config_defaults);
            // Passing the activity scopes the listener to it, so Tasks removes the listener when
            // the activity stops.
            remoteConfig.fetchAndActivate().addOnCompleteListener(this, new MoreAppsCompleteListener(this, progressBar, appsRecyclerView));
        }

        Window window = this.getWindow();
        // The status bar colour is set once here, whether or not the network is available.
        int color = getResources().getColor(R.color.statusbar);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
