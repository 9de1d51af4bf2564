package app.ui;

import android.content.Context;
import android.location.LocationManager;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Shared static state. The current point, accuracy and next move time are written here and read
 * every 50 ms by LocationUpdateTask.
 */
public class MockLocationService {

    public static LocationManager locationManager;
    public static long expiryTime;

    public static double latitude, longitude;
    public static float accuracy;

    public static Timer timer = new Timer();
    public static TimerTask updateTask;
    public static MockLocationThread mockLocationThread;

    public static void startMocking(Context context, double lat, double lon) {
        // A start while mocking first stops the running thread and timer.
        stopMocking();

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        latitude = lat;
        longitude = lon;
        // Values saved by the count dialog: accuracy in metres (default 100), interval in seconds
        // (default 20) and move radius in metres (default 20).
        accuracy = PreferenceStore.getInt(context, "accuracy_count", 100);
        boolean movingState = PreferenceStore.getBoolean(context, "simulate_moving_state", false);
        int time = PreferenceStore.getInt(context, "time_count", 20);
        // The first move is due time seconds from now, e.g. 20 gives now + 20000 ms.
        expiryTime = System.currentTimeMillis() + (time * 1000L);
        int distance = PreferenceStore.getInt(context, "distance_count", 20);

        try {
            locationManager.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true);
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            String LOGTAG="test";
            Log.e(LOGTAG, "setTestProviderEnabled error " + e.toString());
        }

        // Each call starts a fresh thread whose Timer replaces the static timer and updateTask.
        mockLocationThread = new MockLocationThread(movingState, lat, lon, distance, time);
        mockLocationThread.start();

    }

    public static void stopMocking() {
        try {
            // The thread first, so it starts no timer after this, then the timer, so no tick adds
            // the provider back after it is removed.
            if (mockLocationThread != null) {
                mockLocationThread.quit();
            }

            // Stop the update task
            if (updateTask != null) {
                updateTask.cancel();
            }

            // Stop the timer
            if (timer != null) {
                timer.cancel();
            }

            if (locationManager != null) {
                locationManager.removeTestProvider(LocationManager.GPS_PROVIDER);  // Remove the test provider
                locationManager.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true);
            }

        } catch (Exception e) {

            if (updateTask != null) {
                updateTask.cancel();
            }

            // Stop the timer
            if (timer != null) {
                timer.cancel();
            }

            // Trigger garbage collection
            System.gc();
        }
    }


}
