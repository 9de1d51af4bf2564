// Stand-in for the ad SDK's media playback listener, written from its callers.
package adsinternal;

public interface PlaybackListener {
    void onEnabled(DecoderStats stats);
}
