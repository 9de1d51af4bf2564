/*
 * Timer task, run repeatedly by MockLocationThread, that feeds the mocked GPS position through
 * MockLocationService statics. In moving mode, once expiryTime has passed, it picks a random point
 * within thread.distance metres of the start and sets a new expiry. Every run then registers the
 * GPS test provider and pushes a Location built from the stored values.
 */
package app.ui;

import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import java.util.Random;
import java.util.TimerTask;

public class LocationUpdateTask extends TimerTask {

    public final MockLocationThread thread;

    public LocationUpdateTask(MockLocationThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        if (thread.moving) {
            if (System.currentTimeMillis() > MockLocationService.expiryTime) {

                // New points are drawn around the thread's starting coordinates, not the last
                // point, so the position stays within one circle around the start.
                double currentLtd = thread.latitude;
                double currentLng = thread.longitude;


                int radius = thread.distance;
                Random random = new Random();

                double y0 = currentLtd;
                double x0 = currentLng;
                // Roughly 111 km per degree
                double radiusInDegrees = radius / 111000.0F;
                double u = random.nextDouble();
                double v = random.nextDouble();
                // The square root spreads points evenly over the disc's area rather than bunching
                // them near the centre. With distance 20, the radius is about 0.00018 degrees, and
                // u = 0.25 gives w of about 0.00009, half the radius.
                double w = radiusInDegrees * Math.sqrt(u);
                double t = 2 * Math.PI * v;
                double x = w * Math.cos(t);
                double y = w * Math.sin(t);
                // Longitude degrees shrink with the cosine of the latitude
                double new_x = x / Math.cos(Math.toRadians(y0));
                double newLat = y0 + y;
                double newLon = x0 + new_x;

                MockLocationService.latitude = newLat;
                MockLocationService.longitude = newLon;
                // The next jump waits thread.time seconds: with time 20, it comes 20000 ms after
                // this one.
                MockLocationService.expiryTime = System.currentTimeMillis() + (thread.time * 1000);

            }
        }

        double latitude = MockLocationService.latitude;
        double longitude = MockLocationService.longitude;
        float accuracy = MockLocationService.accuracy;


        try {
            // A failure to add or enable the provider is only logged, and the location is still
            // pushed below.
            MockLocationService.locationManager.addTestProvider(LocationManager.GPS_PROVIDER,
                    false, false, false, false, true, false, false, Criteria.POWER_LOW, Criteria.ACCURACY_FINE);

            MockLocationService.locationManager.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true);
        } catch (Exception e) {
            Log.e("TAG", "setMockExc: " + e.getLocalizedMessage());
        }

        Location mockLocation = new Location(LocationManager.GPS_PROVIDER);
        mockLocation.setLatitude(latitude);
        mockLocation.setLongitude(longitude);
        mockLocation.setAltitude(3.0);
        mockLocation.setTime(System.currentTimeMillis());
        mockLocation.setSpeed(0.01f);
        mockLocation.setBearing(1);
        mockLocation.setAccuracy(accuracy);
        // setTestProviderLocation rejects a Location that lacks time, elapsed realtime nanos or
        // accuracy, so all three are set.
        mockLocation.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mockLocation.setBearingAccuracyDegrees(0.1f);
            mockLocation.setVerticalAccuracyMeters(0.1f);
            mockLocation.setSpeedAccuracyMetersPerSecond(0.01f);
        }

        try {
            // A failure here is logged, and the next run, 50 ms later, tries again.
            MockLocationService.locationManager.setTestProviderLocation(LocationManager.GPS_PROVIDER, mockLocation);
        } catch (Exception e) {
            String LOGTAG="test";
            Log.e(LOGTAG,"setTestProviderLocation: error " + e.toString());
        }
    }
}
