// Stand-in for the ad SDK's PublisherAdViewOptions, written from its callers.
package com.google.android.gms.ads.formats;

import android.os.IBinder;

public class PublisherAdViewOptions {
    public final boolean manualImpressionsEnabled;
    public final IBinder binder;
    public final IBinder secondBinder;

    public PublisherAdViewOptions(boolean manualImpressionsEnabled, IBinder binder, IBinder secondBinder) {
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.binder = binder;
        this.secondBinder = secondBinder;
    }
}
