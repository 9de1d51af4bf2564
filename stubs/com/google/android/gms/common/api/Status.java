// Stand-in for Play services' Status: a status code and, where the user can fix it, the
// PendingIntent that opens the fix (its resolution).
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int code;
    private final PendingIntent resolution;

    public Status(int code, PendingIntent resolution) {
        this.code = code;
        this.resolution = resolution;
    }

    public PendingIntent getResolution() {
        return resolution;
    }
}
