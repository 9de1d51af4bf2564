// Stand-in for the ad SDK's buffered offline ping, written from its callers.
package adsinternal;

public class BufferedPing {
    public long timestamp;
    public String queryId;
    public String url;
    public int eventState;
}
