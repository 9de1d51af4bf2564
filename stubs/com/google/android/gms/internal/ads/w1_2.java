// Stand-in for the ad SDK's adapter status holder, written from its callers.
package com.google.android.gms.internal.ads;

public interface w1_2 {
    /** Reports the adapter ready. */
    void o();
}
