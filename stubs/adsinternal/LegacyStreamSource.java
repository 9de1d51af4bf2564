// Stand-in for the ad SDK's older media data source type, written from its callers.
package adsinternal;

public interface LegacyStreamSource {
}
