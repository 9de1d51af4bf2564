// Stand-in for the ad SDK's adapter initialization tracker, written from its callers.
package adsinternal;

public class AdapterInitTracker {
    public boolean initialized;

    public void markInitialized() {
        initialized = true;
    }
}
