// Stand-in for the ad SDK's media event runnable, written from its callers.
package adsbridge;

import adsinternal.DecoderStats;
import adsinternal.PlaybackListener;

import app.dispatch.TypedHolder;

/** Tells the holder's playback listener that decoding was enabled, with the stats. */
public final class EnabledEventRunnable implements Runnable {
    private final TypedHolder<?> holder;
    private final DecoderStats stats;

    public EnabledEventRunnable(TypedHolder<?> holder, DecoderStats stats) {
        this.holder = holder;
        this.stats = stats;
    }

    @Override
    public void run() {
        ((PlaybackListener) holder.second).onEnabled(stats);
    }
}
