// Stand-in for the ad SDK's media format, written from its callers.
package com.google.android.gms.internal.ads;

import adsinternal.FormatBuilder;

import java.util.List;

/** A media format: id, mime type y, selection flags q, language p, accessibility channel Q, initialization data A. */
public class zzkc {
    public final String id;
    public final String y;
    public final int q;
    public final String p;
    public final int Q;
    public final List<byte[]> A;

    public zzkc(FormatBuilder builder) {
        id = builder.id;
        y = builder.sampleMimeType;
        q = builder.selectionFlags;
        p = builder.language;
        Q = builder.accessibilityChannel;
        A = builder.initializationData;
    }
}
