// Stand-in for Play services' GoogleApi: doNonListenerCall(methodType, call) runs a remote call and gives its task.
package com.google.android.gms.common.api;

import android.content.Context;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

public abstract class GoogleApi<O extends Api.ApiOptions> {
    public final Context context;

    protected GoogleApi(Context context) {
        this.context = context;
    }

    public abstract Task doNonListenerCall(int methodType, TaskApiCall<?> call);
}
