// Stand-in for the ad SDK's main-thread helper: its handler on the main looper.
package q5;

import android.os.Handler;
import android.os.Looper;

public class r10 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
