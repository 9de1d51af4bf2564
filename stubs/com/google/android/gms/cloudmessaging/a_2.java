// Stand-in for Play services' cloud messaging client, written from its callers.
package com.google.android.gms.cloudmessaging;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;

public class a_2 {
    /** Sends the request: the messaging service is not rebuilt, so the result fails. */
    public Task b(Bundle request) {
        Task result = new Task();
        result.complete(false, null);
        return result;
    }
}
