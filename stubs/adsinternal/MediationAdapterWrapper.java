// Stand-in for the ad SDK's mediation adapter wrapper, written from its callers.
package adsinternal;

public class MediationAdapterWrapper {
    public final Object adapter;

    public MediationAdapterWrapper(Object adapter) {
        this.adapter = adapter;
    }
}
