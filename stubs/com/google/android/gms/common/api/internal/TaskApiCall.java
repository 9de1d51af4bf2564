// Stand-in for Play services' TaskApiCall: the remote call (run) a GoogleApi runs for a task, with
// its method key. Built with Builder.
package com.google.android.gms.common.api.internal;

public final class TaskApiCall<R> {
    public final r2.e_2 run;
    public final int methodKey;

    TaskApiCall(r2.e_2 call, int methodKey) {
        run = call;
        this.methodKey = methodKey;
    }

    public static final class Builder<R> {
        public r2.e_2 run;
        public int methodKey;

        public TaskApiCall<R> build() {
            return new TaskApiCall<>(run, methodKey);
        }
    }
}
