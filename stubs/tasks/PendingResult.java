// Stand-in for Play services Tasks' Task, written from its callers.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** A result that completes once, successfully or not; continuations run on their executor after it. */
public class PendingResult {
    private boolean complete;
    private boolean successful;
    private Object result;
    private final List<Runnable> waiting = new ArrayList<>();

    public void complete(boolean successful, Object result) {
        List<Runnable> run;
        synchronized (this) {
            this.complete = true;
            this.successful = successful;
            this.result = result;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : run) runnable.run();
    }

    public synchronized boolean isSuccessful() {
        return complete && successful;
    }

    public synchronized Object getResult() {
        return result;
    }

    private void whenComplete(Runnable runnable) {
        synchronized (this) {
            if (!complete) {
                waiting.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    public PendingResult continueWith(Executor executor, ResultContinuation continuation) {
        PendingResult next = new PendingResult();
        whenComplete(() -> executor.execute(() -> next.complete(true, continuation.onResult(this))));
        return next;
    }

    /** As continueWith, where the continuation gives a PendingResult whose outcome is the next one's. */
    public PendingResult continueWithTask(Executor executor, ResultContinuation continuation) {
        PendingResult next = new PendingResult();
        whenComplete(() -> executor.execute(() -> {
            PendingResult inner = (PendingResult) continuation.onResult(this);
            inner.whenComplete(() -> next.complete(inner.isSuccessful(), inner.getResult()));
        }));
        return next;
    }
}
