// Stand-in for the ad SDK's debug flags, written from their callers.
package ads;

import adsinternal.Flag;

public final class AdFlags {
    public static final Flag<Boolean> debugLoggingFlag = new Flag<>(true);
}
