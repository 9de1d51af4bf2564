// Stand-in for Firebase Remote Config's internal task (also n8.a_2) that applies settings on the
// config's executor.
package remoteconfig;

import java.util.concurrent.Callable;

public class ApplySettingsCallable implements Callable<Void> {

    private final RemoteConfig config;
    private final RemoteConfigSettings settings;

    public ApplySettingsCallable(RemoteConfig config, RemoteConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        synchronized (config) {
            config.settings = settings;
        }
        return null;
    }
}
