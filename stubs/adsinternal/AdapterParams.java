// Stand-in for the ad SDK's mediation adapter parameters, written from their callers.
package adsinternal;

public class AdapterParams {
}
