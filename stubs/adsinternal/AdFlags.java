// Stand-in for the ad SDK's error-mapping flags, written from their callers.
package adsinternal;

public final class AdFlags {
    public static final Flag<Boolean> includeRequestFlag = new Flag<>(true);
    public static final Flag<Integer> fillCountFlag = new Flag<>(0);
    public static final Flag<Integer> noFillFlag = new Flag<>(0);
}
