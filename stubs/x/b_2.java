// Stand-in for the ad SDK's logger.
package x;

import android.util.Log;

public final class b_2 {
    private static final String TAG = "Ads";

    /** Logs a message at info level. */
    public static void k(String message) {
        Log.i(TAG, message);
    }

    /** Logs an error under the message. */
    public static void e(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }
}
