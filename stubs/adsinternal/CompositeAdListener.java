// Stand-in for the ad SDK's listener that takes both event and load callbacks, written from its callers.
package adsinternal;

public class CompositeAdListener implements AdEventListener, AdLoadListener {
}
