// Stand-in for the ad SDK's media track output, written from its callers.
package adsinternal;

import com.google.android.gms.internal.ads.zzkc;

public interface TrackSink {
    void format(zzkc format);
}
