// Stand-in for the ad SDK's internal exception, written from its callers.
package adsinternal;

public class SdkException extends Exception {
    public final int code;

    public SdkException(int code, String message) {
        super(message);
        this.code = code;
    }
}
