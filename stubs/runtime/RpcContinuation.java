// Stand-in for Play services cloud messaging's continuation that unwraps an answer, written from its callers.
package runtime;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Gives the finished result on as it is. */
public final class RpcContinuation implements Continuation {
    public static final RpcContinuation INSTANCE = new RpcContinuation();

    @Override
    public Object then(Task result) {
        return result;
    }
}
