// Stand-in for the ad SDK's configuration holder, written from its callers.
package com.google.android.gms.internal.ads;

public class i0_2 {
    public Object e;
}
