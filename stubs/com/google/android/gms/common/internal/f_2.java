// Stand-in for Play services' Preconditions, written from its callers.
package com.google.android.gms.common.internal;

public class f_2 {
    /** checkNotNull: the reference, or a NullPointerException with the message. */
    public static <T> T j(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** checkMainThread: an IllegalStateException with the message off the main thread. */
    public static void e(String message) {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
