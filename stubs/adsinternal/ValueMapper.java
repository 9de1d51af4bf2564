// Stand-in for the ad SDK's value mapping function, written from its callers.
package adsinternal;

public interface ValueMapper {
    Object apply(Object value);
}
