/*
 * Checks that LocationHelper.requestSingleLocation turns one fix from the network or GPS provider
 * into a LocationPoint passed to the callback, and that it delivers nothing when both providers
 * are off. Robolectric's shadow LocationManager plays the system service. setUp turns both
 * providers off, and each test enables the provider it needs, simulates a fix, then idles the main
 * looper so queued callbacks have run before the assertions read the shared received list.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowLocationManager shadow;
    private final List<LocationHelper.LocationPoint> received = new ArrayList<>();

    @Before
    public void setUp() {
        // The shadow is taken from the application's own LocationManager, so the providers toggled
        // and fixes simulated here are the ones the helper sees when it asks the same service.
        shadow = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // Both providers start off so that each test decides which one, if any, is available.
        shadow.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    }

    private Location fix(String provider, double lat, double lon) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lon);
        return location;
    }

    @Test
    public void handsTheNetworkOrGpsFixOnAsAPoint() {
        shadow.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        LocationHelper.requestSingleLocation(app, received::add);
        shadow.simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 51.5, -0.12));
        // Idling the main looper runs any delivery queued on it; without this the callback may not
        // have fired yet and received would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertEquals(51.5, received.get(0).latitude, 1e-9);
        assertEquals(-0.12, received.get(0).longitude, 1e-9);

        // Network is switched off before GPS is switched on, so the second request can be served
        // only by the GPS fix; received keeps the first point, which is why this one is read at
        // index 1.
        shadow.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationHelper.requestSingleLocation(app, received::add);
        shadow.simulateLocation(fix(LocationManager.GPS_PROVIDER, -12.0, 77.0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, received.size());
        assertEquals(-12.0, received.get(1).latitude, 1e-9);
        assertEquals(77.0, received.get(1).longitude, 1e-9);
    }

    @Test
    public void doesNothingWhenBothProvidersAreOff() {
        LocationHelper.requestSingleLocation(app, received::add);
        // Fixes are simulated for both providers even though neither is enabled; the empty list
        // shows the helper took no fix from either.
        shadow.simulateLocation(fix(LocationManager.GPS_PROVIDER, 1.0, 2.0));
        shadow.simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 1.0, 2.0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, received.size());
    }
}
