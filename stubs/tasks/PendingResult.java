// Stand-in for Play services Tasks' Task under the name the messaging fragments use: the same task
// as j6.x_2 and app.callback.Result, with continuations that run on their executor after it.
package tasks;

import java.util.concurrent.Executor;

public class PendingResult extends j6.x_2 {

    public void complete(boolean successful, Object result) {
        if (successful) {
            setResult(result);
        } else {
            setException(null);
        }
    }

    public PendingResult continueWith(Executor executor, ResultContinuation continuation) {
        PendingResult next = new PendingResult();
        addOnCompleteListener(null, done -> executor.execute(() -> next.complete(true, continuation.onResult(this))));
        return next;
    }

    /** As continueWith, where the continuation gives a PendingResult whose outcome is the next one's. */
    public PendingResult continueWithTask(Executor executor, ResultContinuation continuation) {
        PendingResult next = new PendingResult();
        addOnCompleteListener(null, done -> executor.execute(() -> {
            PendingResult inner = (PendingResult) continuation.onResult(this);
            inner.addOnCompleteListener(null, innerDone -> next.complete(inner.isSuccessful(), inner.getResult()));
        }));
        return next;
    }
}
