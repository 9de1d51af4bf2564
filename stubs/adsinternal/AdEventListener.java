// Stand-in for the ad SDK's ad event listener type, written from its callers.
package adsinternal;

public interface AdEventListener {
}
