// Stand-in for Play services' Preconditions, written from its callers.
package com.google.android.gms.common.internal;

public class Preconditions {
    /** The reference, or a NullPointerException with the message. */
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** An IllegalStateException with the message off the main thread. */
    public static void checkMainThread(String message) {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
