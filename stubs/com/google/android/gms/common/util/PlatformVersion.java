// Stand-in for Play services' PlatformVersion: which Android version runs.
package com.google.android.gms.common.util;

import android.os.Build;

public final class PlatformVersion {
    /** Whether the device runs Android 8.0 (O) or later. */
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
