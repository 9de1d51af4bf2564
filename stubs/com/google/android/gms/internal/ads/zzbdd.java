// Stand-in for the ad SDK's error parcel, written from its callers.
package com.google.android.gms.internal.ads;

import adsinternal.ResponseInfo;

/** An ad error: code n, message o, domain p, cause q and response info r. */
public class zzbdd {
    public final int n;
    public final String o;
    public final String p;
    public zzbdd q;
    public ResponseInfo r;

    public zzbdd(int code, String message, String domain, zzbdd cause, ResponseInfo responseInfo) {
        n = code;
        o = message;
        p = domain;
        q = cause;
        r = responseInfo;
    }
}
