/*
 * Adds LocationManager's test-provider calls to Robolectric's location shadow. A per-instance set
 * records the names given to addTestProvider, and each later call first checks that the name is in
 * it, throwing IllegalArgumentException otherwise. Enabling, disabling and removal go through the
 * shadow's setProviderEnabled, and locations are fed to simulateLocation. All four calls are
 * synchronized on the shadow.
 */
package testsupport;

import android.location.Location;
import android.location.LocationManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.HashSet;
import java.util.Set;

/**
 * The host's part that Robolectric 4.18.1 lacks: the LocationManager test-provider calls, mapped
 * onto the shadow's provider switch and simulated locations, with Android's checks.
 */
@Implements(LocationManager.class)
public class TestProviderShadow extends ShadowLocationManager {

    /**
     * Names from addTestProvider; adding the same name twice leaves one entry, and the capability
     * arguments are not kept.
     */
    private final Set<String> testProviders = new HashSet<>();

    @Implementation
    protected synchronized void addTestProvider(String provider, boolean requiresNetwork,
            boolean requiresSatellite, boolean requiresCell, boolean hasMonetaryCost,
            boolean supportsAltitude, boolean supportsSpeed, boolean supportsBearing,
            int powerRequirement, int accuracy) {
        testProviders.add(provider);
    }

    @Implementation
    protected synchronized void removeTestProvider(String provider) {
        requireTestProvider(provider);
        testProviders.remove(provider);
        // Removal also switches the provider off, so later queries report it disabled.
        setProviderEnabled(provider, false);
    }

    @Implementation
    protected synchronized void setTestProviderEnabled(String provider, boolean enabled) {
        requireTestProvider(provider);
        setProviderEnabled(provider, enabled);
    }

    @Implementation
    protected synchronized void setTestProviderLocation(String provider, Location location) {
        requireTestProvider(provider);
        // Rejects a location that lacks its time or accuracy before anything is delivered.
        if (!location.isComplete()) {
            throw new IllegalArgumentException("Incomplete location object, missing time or accuracy");
        }
        // Copies the location so that renaming the provider does not change the caller's object.
        Location copy = new Location(location);
        copy.setProvider(provider);
        simulateLocation(copy);
    }

    private void requireTestProvider(String provider) {
        if (!testProviders.contains(provider)) {
            throw new IllegalArgumentException("Provider \"" + provider + "\" unknown");
        }
    }
}
