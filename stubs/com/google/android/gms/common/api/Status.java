// Stand-in for Play services' Status: a status code and, where the user can fix it, the
// PendingIntent (q) that opens the fix.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int code;
    public final PendingIntent q;

    public Status(int code, PendingIntent resolution) {
        this.code = code;
        q = resolution;
    }
}
