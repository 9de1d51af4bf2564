// Stand-in for Play services' Continuation, written from its callers.
package com.google.android.gms.tasks;

public interface Continuation {
    /** The next result made from a finished task. */
    Object then(Task task);
}
