// Stand-in for the ad SDK's request description, written from its callers.
package adsinternal;

public class AdRequestInfo {
    public String adUnitId;
    public String adSize;
}
