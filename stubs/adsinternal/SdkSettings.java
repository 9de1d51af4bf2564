// Stand-in for the ad SDK's settings holder, written from its callers.
package adsinternal;

/** Reads the flags' values. */
public final class SdkSettings {
    public static final SdkSettings INSTANCE = new SdkSettings();
    public final Values values = new Values();

    public static final class Values {
        public <T> T get(Flag<T> flag) {
            return flag.get();
        }
    }
}
