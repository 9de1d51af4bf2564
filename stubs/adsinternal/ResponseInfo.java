// Stand-in for the ad SDK's response info, written from its callers.
package adsinternal;

public class ResponseInfo {
    public final String adUnitId;
    public final String responseId;
    public final AdRequestInfo request;
    public final String adSize;

    public ResponseInfo(String adUnitId, String responseId, AdRequestInfo request, String adSize) {
        this.adUnitId = adUnitId;
        this.responseId = responseId;
        this.request = request;
        this.adSize = adSize;
    }
}
