// Stand-in for the ad SDK's offline ping database, written from its callers.
package adsinternal;

import android.content.Context;

public class OfflinePingStore {
    public final Context context;

    public OfflinePingStore(Context context) {
        this.context = context;
    }
}
