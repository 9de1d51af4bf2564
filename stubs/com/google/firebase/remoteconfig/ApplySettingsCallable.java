// Stand-in for Firebase Remote Config's internal task that applies settings on the
// config's executor.
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import java.util.concurrent.Callable;

public class ApplySettingsCallable implements Callable<Void> {

    private final FirebaseRemoteConfig config;
    private final FirebaseRemoteConfigSettings settings;

    public ApplySettingsCallable(FirebaseRemoteConfig config, FirebaseRemoteConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        synchronized (config) {
            // Sets a field only, unlike Remote Config, which also persists the settings.
            config.settings = settings;
        }
        return null;
    }
}
