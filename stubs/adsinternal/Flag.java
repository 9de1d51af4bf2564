// Stand-in for the ad SDK's settings flag, written from its callers.
package adsinternal;

/** A setting with its current value. */
public class Flag<T> {
    public T value;

    public Flag(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
