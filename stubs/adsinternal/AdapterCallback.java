// Stand-in for the ad SDK's mediation adapter callback, written from its callers.
package adsinternal;

public interface AdapterCallback {
    /** Sets up the given adapter. */
    void setupAdapter(Object adapter);
}
