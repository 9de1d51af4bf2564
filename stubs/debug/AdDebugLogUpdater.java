// Stand-in for the ad SDK's debug-logging updater, written from its callers.
package debug;

import android.content.Context;

import ads.AdDebugState;
import ads.AdFuture;

/** No server to ask: turning debug logging on completes at once. */
public class AdDebugLogUpdater {
    public AdDebugLogUpdater(Context context) {
    }

    public AdFuture updateEnablement() {
        synchronized (AdDebugState.lock) {
            AdDebugState.loggingEnabled = true;
        }
        AdFuture future = new AdFuture();
        future.complete(null);
        return future;
    }
}
