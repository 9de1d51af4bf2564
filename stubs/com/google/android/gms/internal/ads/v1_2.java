// Stand-in for the ad SDK's remote mediation adapter, written from its callers.
package com.google.android.gms.internal.ads;

import adsinternal.AdapterParams;

public interface v1_2 {
    /** Initializes the adapter. */
    void c0();

    /** The adapter's status holder. */
    Object T0();

    /** Sets the adapter up with the name and parameters. */
    void Q0(String name, AdapterParams params);
}
