// Stand-in for the ad SDK's copy of the platform version.
package q5;

import android.os.Build;

public final class wd {
    public static final int a = Build.VERSION.SDK_INT;
}
