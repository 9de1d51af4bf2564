// Stand-in for Play services' ResolvableApiException: a failure whose Status carries the
// PendingIntent that resolves it.
package com.google.android.gms.common.api;

public class ResolvableApiException extends Exception {
    private final Status status;

    public ResolvableApiException(Status status) {
        super(status.code + ": resolution required");
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
