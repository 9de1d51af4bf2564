// Stand-in for the ad SDK's string helper, written from its callers.
package com.google.android.gms.internal.ads;

public final class m5_2 {
    /** Null becomes the empty string. */
    public static String a(String value) {
        return value == null ? "" : value;
    }
}
