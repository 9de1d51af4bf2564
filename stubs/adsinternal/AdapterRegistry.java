// Stand-in for the ad SDK's mediation adapter registry, written from its callers.
package adsinternal;

public class AdapterRegistry {
}
