// Stand-in for the ad SDK's utilities, written from their callers.
package com.google.android.gms.ads.internal.util;

import adsbridge.OfflinePingSender;

import android.content.Context;

public class g_2 {
    /** The offline ping sender service for the context: ad services are not rebuilt, so none. */
    public static OfflinePingSender c(Context context) {
        return null;
    }
}
