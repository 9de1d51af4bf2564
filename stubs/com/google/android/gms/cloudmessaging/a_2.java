// Stand-in for Play services' cloud messaging client, written from its callers.
package com.google.android.gms.cloudmessaging;

import android.os.Bundle;

import tasks.PendingResult;

public class a_2 {
    /** Sends the request: the messaging service is not rebuilt, so the result fails. */
    public PendingResult b(Bundle request) {
        PendingResult result = new PendingResult();
        result.complete(false, null);
        return result;
    }
}
