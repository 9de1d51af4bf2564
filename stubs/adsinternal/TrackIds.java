// Stand-in for the ad SDK's media track id generator, written from its callers.
package adsinternal;

/** Hands out ids, "prefix/n" for formats, one per next(). */
public class TrackIds {
    private final String prefix;
    private int trackId = -1;

    public TrackIds(String prefix) {
        this.prefix = prefix;
    }

    public void next() {
        trackId++;
    }

    public int trackId() {
        return trackId;
    }

    public String formatId() {
        return prefix + "/" + trackId;
    }
}
