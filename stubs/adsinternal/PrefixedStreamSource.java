// Stand-in for the ad SDK's data source that reads a prefix before its upstream, written from its callers.
package adsinternal;

public class PrefixedStreamSource implements StreamSource {
    public final StreamSource prefix;
    public final int prefixLength;
    public final StreamSource upstream;

    public PrefixedStreamSource(StreamSource prefix, int prefixLength, StreamSource upstream) {
        this.prefix = prefix;
        this.prefixLength = prefixLength;
        this.upstream = upstream;
    }
}
