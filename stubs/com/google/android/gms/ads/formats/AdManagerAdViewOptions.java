// Stand-in for the ad SDK's AdManagerAdViewOptions, written from its callers.
package com.google.android.gms.ads.formats;

import android.os.IBinder;

public class AdManagerAdViewOptions {
    public final boolean manualImpressionsEnabled;
    public final IBinder binder;

    public AdManagerAdViewOptions(boolean manualImpressionsEnabled, IBinder binder) {
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.binder = binder;
    }
}
