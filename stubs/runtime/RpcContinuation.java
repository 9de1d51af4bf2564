// Stand-in for Play services cloud messaging's continuation that unwraps an answer, written from its callers.
package runtime;

import tasks.PendingResult;
import tasks.ResultContinuation;

/** Gives the finished result on as it is. */
public final class RpcContinuation implements ResultContinuation {
    public static final RpcContinuation INSTANCE = new RpcContinuation();

    @Override
    public Object onResult(PendingResult result) {
        return result;
    }
}
