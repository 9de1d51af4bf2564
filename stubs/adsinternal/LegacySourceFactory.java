// Stand-in for the ad SDK's older media data source factory, written from its callers.
package adsinternal;

public interface LegacySourceFactory {
    LegacyStreamSource createExtractor();
}
