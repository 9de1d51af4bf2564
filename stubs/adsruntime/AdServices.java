// Stand-in for the ad SDK's service registry, written from its callers.
package adsruntime;

import com.google.android.gms.ads.internal.util.g_2;

public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();
    public final g_2 utilities = new g_2();
}
