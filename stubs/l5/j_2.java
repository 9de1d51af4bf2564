// Stand-in for Play services' PlatformVersion: which Android version runs.
package l5;

import android.os.Build;

public final class j_2 {
    /** Whether the device runs Android 8.0 (O) or later. */
    public static boolean a() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
