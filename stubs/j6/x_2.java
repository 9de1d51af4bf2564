// Stand-in for Play services' task implementation: completes once with a value or an exception;
// d(executor, listener) hears of success and c(executor, listener) of failure.
package j6;

import java.util.concurrent.Executor;

public class x_2 extends i_2 {
    private Object value;
    private Exception exception;

    public void setResult(Object result) {
        value = result;
        complete(true);
    }

    public Object getResult() {
        return value;
    }

    public void setException(Exception e) {
        exception = e;
        complete(false);
    }

    public x_2 c(final Executor executor, final e_2 listener) {
        addOnCompleteListener(null, result -> {
            if (!result.isSuccessful()) {
                executor.execute(() -> listener.D(exception));
            }
        });
        return this;
    }

    public x_2 d(final Executor executor, final f_2 listener) {
        addOnCompleteListener(null, result -> {
            if (result.isSuccessful()) {
                executor.execute(() -> listener.f(value));
            }
        });
        return this;
    }
}
