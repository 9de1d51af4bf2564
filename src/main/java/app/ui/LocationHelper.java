/*
 * Requests one location fix and reports it as a LocationPoint through the caller's
 * LocationCallback. The enabled provider decides between coarse and fine Criteria, and
 * LocationManager then handles the single delivery. When neither the network nor the GPS provider
 * is enabled, the method returns at once and the callback is never called.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

public class LocationHelper {

    public interface LocationCallback {
        void onLocationReceived(LocationPoint location);
    }

    @SuppressLint("MissingPermission")
    public static void requestSingleLocation(Context context, LocationCallback callback) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria;
        LocationListener locationListener;

        // The network provider is preferred when enabled, with coarse accuracy; GPS with fine
        // accuracy is the fallback. LocationManager picks the actual provider from these criteria,
        // not from this check.
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {

            criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_COARSE);
            locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    callback.onLocationReceived(new LocationPoint(location.getLatitude(), location.getLongitude()));
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {}

                @Override
                public void onProviderEnabled(String provider) {}

                @Override
                public void onProviderDisabled(String provider) {}
            };
        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE);
            locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    callback.onLocationReceived(new LocationPoint(location.getLatitude(), location.getLongitude()));
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {}

                @Override
                public void onProviderEnabled(String provider) {}

                @Override
                public void onProviderDisabled(String provider) {}
            };
        } else {
            return;
        }

        // The caller must hold location permission, or this throws SecurityException. With a null
        // Looper, the listener runs on the calling thread's Looper, so that thread needs one, such
        // as the main thread. The callback fires at most once.
        locationManager.requestSingleUpdate(criteria, locationListener, null);
    }

    public static class LocationPoint {
        public double longitude = -1;
        public double latitude = -1;

        /**
         * Arguments come latitude first, the reverse of the field order above.
         */
        public LocationPoint(double latitude, double longitude) {
            this.longitude = longitude;
            this.latitude = latitude;
        }
    }
}
