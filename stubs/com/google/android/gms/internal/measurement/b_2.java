// Stand-in for the measurement SDK's rule command, written from its callers.
package com.google.android.gms.internal.measurement;

public class b_2 {
    /** The command's numeric id. */
    public final int n;

    public b_2(int n) {
        this.n = n;
    }
}
