// Stand-in for the ad SDK's older data source that reads a prefix before its upstream, written from its callers.
package adsinternal;

public class PrefixedLegacyStreamSource implements LegacyStreamSource {
    public final LegacyStreamSource prefix;
    public final int prefixLength;
    public final LegacyStreamSource upstream;

    public PrefixedLegacyStreamSource(LegacyStreamSource prefix, int prefixLength, LegacyStreamSource upstream) {
        this.prefix = prefix;
        this.prefixLength = prefixLength;
        this.upstream = upstream;
    }
}
