// Stand-in for the ad SDK's older media data source base, written from its callers.
package adsinternal;

public abstract class LegacyStreamSourceBase implements LegacyStreamSource {
    public static final int DEFAULT_VALUE = -1;
}
