// Stand-in for Firebase messaging's service starter, written from its callers.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class a_2 {
    /** The lock. */
    public static final Object c = new Object();

    /** Starts the service the intent names; the result is successful when it was started. */
    public static Task a(Context context, Intent intent) {
        Task result = new Task();
        result.complete(context.startService(intent) != null, null);
        return result;
    }
}
