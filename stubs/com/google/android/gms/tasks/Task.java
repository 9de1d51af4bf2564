// Stand-in for Play services' Task: completes once with a value or an exception; completion
// listeners run on the main looper, success and failure listeners on their executor, and
// continuations on theirs after it.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnCompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private boolean successful;
    private Object value;
    private Exception exception;

    public synchronized boolean isSuccessful() {
        return successful;
    }

    /**
     * Returns the value even before completion or after a failure, where Play services throws
     * IllegalStateException or RuntimeExecutionException.
     */
    public Object getResult() {
        return value;
    }

    public void setResult(Object result) {
        value = result;
        complete(true);
    }

    public void setException(Exception e) {
        exception = e;
        complete(false);
    }

    public void complete(boolean successful, Object result) {
        if (successful) {
            setResult(result);
        } else {
            setException(null);
        }
    }

    /**
     * The activity is ignored here, so the listener is never dropped when the activity stops,
     * unlike Play services, where an activity-scoped listener is removed in its onStop.
     */
    public Task addOnCompleteListener(Activity activity, OnCompleteListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        deliver(listener);
        return this;
    }

    public Task addOnFailureListener(final Executor executor, final OnFailureListener listener) {
        addOnCompleteListener(null, task -> {
            if (!task.isSuccessful()) {
                executor.execute(() -> listener.onFailure(exception));
            }
        });
        return this;
    }

    public Task addOnSuccessListener(final Executor executor, final OnSuccessListener listener) {
        addOnCompleteListener(null, task -> {
            if (task.isSuccessful()) {
                executor.execute(() -> listener.onSuccess(value));
            }
        });
        return this;
    }

    public Task continueWith(Executor executor, Continuation continuation) {
        Task next = new Task();
        addOnCompleteListener(null, done -> executor.execute(() -> next.complete(true, continuation.then(this))));
        return next;
    }

    /** As continueWith, where the continuation gives a Task whose outcome is the next one's. */
    public Task continueWithTask(Executor executor, Continuation continuation) {
        Task next = new Task();
        addOnCompleteListener(null, done -> executor.execute(() -> {
            Task inner = (Task) continuation.then(this);
            inner.addOnCompleteListener(null, innerDone -> next.complete(inner.isSuccessful(), inner.getResult()));
        }));
        return next;
    }

    public void complete(boolean successful) {
        List<OnCompleteListener> waiting;
        synchronized (this) {
            complete = true;
            this.successful = successful;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener listener : waiting) {
            deliver(listener);
        }
    }

    private void deliver(final OnCompleteListener listener) {
        mainHandler.post(() -> listener.onComplete(Task.this));
    }
}
