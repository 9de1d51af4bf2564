// Stand-in for the ad SDK's older media data source over a byte array, written from its callers.
package adsinternal;

public class LegacyByteArrayHolder implements LegacyStreamSource {
    public final byte[] bytes;

    public LegacyByteArrayHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
