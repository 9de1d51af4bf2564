// Stand-in for the ad SDK's media data source type, written from its callers.
package adsinternal;

public interface StreamSource {
}
