// Stand-in for Firebase messaging's continuation that gives a result code, written from its callers.
package messagingsupport;

import android.app.Activity;

import tasks.PendingResult;
import tasks.ResultContinuation;

/** Activity.RESULT_OK for a successful result, else RESULT_CANCELED. */
public final class ResultCodeContinuation implements ResultContinuation {
    public static final ResultCodeContinuation INSTANCE = new ResultCodeContinuation();

    @Override
    public Object onResult(PendingResult result) {
        return result.isSuccessful() ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
    }
}
