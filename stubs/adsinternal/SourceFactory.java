// Stand-in for the ad SDK's media data source factory, written from its callers.
package adsinternal;

public interface SourceFactory {
    StreamSource createDataSource();
}
