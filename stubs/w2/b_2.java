// Stand-in for Glide under its shrunk name: b(ctx) the instance, s its request-manager retriever,
// d(ctx) a request manager for a context; images load on a background thread.
package w2;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {

    private static b_2 instance;

    public final Retriever s = new Retriever();
    final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized b_2 b(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    public static h_2 d(Context context) {
        return b(context).s.c(context);
    }

    public class Retriever {
        public h_2 c(Context context) {
            return new h_2(b_2.this, context);
        }
    }
}
