// Stand-in for Firebase messaging's continuation that gives a result code, written from its callers.
package messagingsupport;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Activity.RESULT_OK for a successful result, else RESULT_CANCELED. */
public final class ResultCodeContinuation implements Continuation {
    public static final ResultCodeContinuation INSTANCE = new ResultCodeContinuation();

    @Override
    public Object then(Task result) {
        return result.isSuccessful() ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
    }
}
