// Stand-in for the ad SDK's exception carrying an error code, written from its callers.
package adsinternal;

import com.google.android.gms.internal.ads.zzbdd;

public class ErrorCodeException extends Exception {
    public final int code;
    public final zzbdd cause;

    public ErrorCodeException(int code, zzbdd cause) {
        this.code = code;
        this.cause = cause;
    }
}
