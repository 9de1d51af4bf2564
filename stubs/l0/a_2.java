// Stand-in for AndroidX core's LocationManagerCompat.
package l0;

import android.location.LocationManager;

public final class a_2 {
    public static final class a_3 {
        /** Whether location is switched on (API 28+). */
        public static boolean c(LocationManager locationManager) {
            return locationManager.isLocationEnabled();
        }
    }
}
