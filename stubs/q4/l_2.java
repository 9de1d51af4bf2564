// Stand-in for the ad SDK's internal service registry: B the instance, g its exception reporter.
package q4;

import android.util.Log;

public final class l_2 {
    public static final l_2 B = new l_2();
    public final Reporter g = new Reporter();

    public static final class Reporter {
        /** Reports an exception under a tag. */
        public void e(Throwable cause, String tag) {
            Log.e(tag, "Ad exception", cause);
        }
    }
}
