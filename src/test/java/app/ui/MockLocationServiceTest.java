/*
 * Exercises MockLocationService by starting it on a place and polling the GPS provider's last
 * known location for the fixes it pushes. awaitFix is the shared wait: it returns the first fix
 * that is a different object from the one passed in, so each call waits for a fresh push.
 * Preferences written before startMocking set the accuracy, movement and interval the service
 * uses. The @After method stops mocking after every test. TestProviderShadow is installed for the
 * whole class.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.TestProviderShadow;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestProviderShadow.class)
public class MockLocationServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager locationManager =
            (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    @After
    public void stop() {
        MockLocationService.stopMocking();
    }

    /**
     * Polls up to 100 times with 20 ms sleeps, about two seconds, and returns null on timeout. The
     * comparison with after is by identity, so a repeated place still counts as new when it
     * arrives as a new Location object.
     */
    private Location awaitFix(Location after) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Location fix = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (fix != null && fix != after) {
                return fix;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void gpsProviderReportsThePlaceWithStoredAccuracy() throws Exception {
        MockLocationService.startMocking(app, 48.8584, 2.2945);
        Location fix = awaitFix(null);
        assertNotNull(fix);
        assertEquals(48.8584, fix.getLatitude(), 1e-9);
        assertEquals(2.2945, fix.getLongitude(), 1e-9);
        // With no accuracy preference stored, the fix reports 100 m, which this test pins as the
        // default.
        assertEquals(100f, fix.getAccuracy(), 0f);
        MockLocationService.stopMocking();

        // Written before the second start so that the restarted service reads 35 as the accuracy.
        PreferenceStore.putInt(app, "accuracy_count", 35);
        MockLocationService.startMocking(app, -33.8568, 151.2153);
        // Passing the previous fix makes the wait skip the Paris fix still cached as last known
        // and return one from the second start.
        fix = awaitFix(fix);
        assertNotNull(fix);
        assertEquals(-33.8568, fix.getLatitude(), 1e-9);
        assertEquals(35f, fix.getAccuracy(), 0f);
    }

    @Test
    public void simulatedMovingStaysWithinTheDistance() throws Exception {
        PreferenceStore.putBoolean(app, "simulate_moving_state", true);
        // time_count 0 lets fixes follow each other with no interval, and distance_count 50 bounds
        // the movement in metres; the 50.5 m limit below leaves half a metre for rounding in
        // distanceBetween.
        PreferenceStore.putInt(app, "time_count", 0);
        PreferenceStore.putInt(app, "distance_count", 50);
        MockLocationService.startMocking(app, 40.0, -74.0);

        boolean moved = false;
        Location fix = null;
        float[] metres = new float[1];
        for (int i = 0; i < 10; i++) {
            fix = awaitFix(fix);
            assertNotNull(fix);
            Location.distanceBetween(40.0, -74.0, fix.getLatitude(), fix.getLongitude(), metres);
            assertTrue("moved " + metres[0] + " m", metres[0] <= 50.5f);
            // At least one of the ten fixes must lie off the start point, which shows that
            // movement is simulated rather than the same place repeated.
            moved |= metres[0] > 0f;
        }
        assertTrue(moved);
    }

    @Test
    public void noLocationArrivesAfterStop() throws Exception {
        MockLocationService.startMocking(app, 10.0, 20.0);
        Location fix = awaitFix(null);
        assertNotNull(fix);
        // A second start replaces the first: only the new place arrives, and one stop ends it.
        MockLocationService.startMocking(app, 30.0, 40.0);
        // The pause lets any fix from the first start that is still being delivered arrive before
        // the loop requires every new fix to be at latitude 30.
        Thread.sleep(100);
        for (int i = 0; i < 5; i++) {
            fix = awaitFix(fix);
            assertEquals(30.0, fix.getLatitude(), 0.0);
        }
        MockLocationService.stopMocking();
        // After stop and a pause, the last fix is captured; it must still be the same object 300
        // ms later, meaning nothing further was pushed.
        Thread.sleep(100);
        Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        Thread.sleep(300);
        assertSame(last, locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }
}
