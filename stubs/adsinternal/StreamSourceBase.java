// Stand-in for the ad SDK's media data source base, written from its callers.
package adsinternal;

public abstract class StreamSourceBase implements StreamSource {
    public static final int DEFAULT_VALUE = -1;
}
