// Stand-in for the ad SDK's value supplier, written from its callers.
package adsinternal;

public interface ValueSupplier {
    Object supply();
}
