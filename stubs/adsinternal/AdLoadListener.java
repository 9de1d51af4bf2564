// Stand-in for the ad SDK's ad load listener type, written from its callers.
package adsinternal;

public interface AdLoadListener {
}
