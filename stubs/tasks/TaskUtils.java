// Stand-in for Play services' Tasks (also j6.l_2): call runs the callable on the executor.
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskUtils {

    private TaskUtils() {
    }

    public static void call(Executor executor, final Callable<?> callable) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    callable.call();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
