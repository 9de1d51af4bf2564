// Stand-in for the ad SDK's preconditions, written from their callers.
package com.google.android.gms.internal.ads;

public final class d_2 {
    /** Throws IllegalArgumentException with the message unless the argument is valid. */
    public static void e(boolean valid, String message) {
        if (!valid) throw new IllegalArgumentException(message);
    }
}
