// Stand-in for the ad SDK's AdError, written from its callers.
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.zzbdd;

public class AdError {
    public final int code;
    public final String message;
    public final String domain;

    public AdError(int code, String message) {
        this(code, message, null);
    }

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** The same error as the SDK's internal parcel, without cause or response info. */
    public zzbdd toInternalError() {
        return new zzbdd(code, message, domain, null, null);
    }
}
