// Stand-in for the Task that remote config's fetchAndActivate returns: completes once, and its
// listeners run on the main looper.
package app.callback;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Result {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<ResultListener> listeners = new ArrayList<>();
    private boolean complete;
    private boolean successful;

    public synchronized boolean isSuccessful() {
        return successful;
    }

    public Result addOnCompleteListener(Activity activity, ResultListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        deliver(listener);
        return this;
    }

    public void complete(boolean successful) {
        List<ResultListener> waiting;
        synchronized (this) {
            complete = true;
            this.successful = successful;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (ResultListener listener : waiting) {
            deliver(listener);
        }
    }

    private void deliver(final ResultListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(Result.this);
            }
        });
    }
}
