// Stand-in for the ad SDK's media extractor output, written from its callers.
package adsinternal;

public interface ExtractorSink {
    /** The track with the given id and type, created on first use. */
    TrackSink track(int id, int type);
}
