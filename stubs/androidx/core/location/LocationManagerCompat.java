// Stand-in for AndroidX core's LocationManagerCompat.
package androidx.core.location;

import android.location.LocationManager;

public final class LocationManagerCompat {
    /** Whether location is switched on (API 28+). */
    public static boolean isLocationEnabled(LocationManager locationManager) {
        return locationManager.isLocationEnabled();
    }
}
