// Stand-in for the ad SDK's media data source over a byte array, written from its callers.
package adsinternal;

public class ByteArrayHolder<T> implements StreamSource {
    public final byte[] bytes;

    public ByteArrayHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
