// Stand-in for the ad SDK's caption reader, written from its callers.
package com.google.android.gms.internal.ads;

import adsinternal.ByteReader;
import adsinternal.TrackSink;

public final class k5_2 {
    /** Reads the caption data at the timestamp into the tracks: the media engine is not rebuilt, so it is skipped. */
    public static void g(long timestamp, ByteReader data, TrackSink[] tracks) {
    }
}
