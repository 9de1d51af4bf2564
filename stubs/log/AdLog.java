// Stand-in for the ad SDK's logger, written from its callers.
package log;

import android.util.Log;

public final class AdLog {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void warnWithCause(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
