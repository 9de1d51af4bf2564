// Stand-in for Play services' GoogleApi: b(methodKey, call) runs a remote call and gives its task.
package com.google.android.gms.common.api;

import android.content.Context;

public abstract class b_2<O extends a_2.d_2> {
    public final Context context;

    protected b_2(Context context) {
        this.context = context;
    }

    public abstract j6.i_2 b(int methodKey, f5.k_2<?> call);
}
