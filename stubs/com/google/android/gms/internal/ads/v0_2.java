// Stand-in for the ad SDK's engine state, written from its callers.
package com.google.android.gms.internal.ads;

public class v0_2 {
    /** The lock. */
    public final Object a = new Object();
    /** The state; 1 marks the engine destroyable. */
    public int g;
}
