package testsupport;

import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The host's geocoding service, which a test can't reach: it knows the places a test adds, by
 * name and by position, for every Geocoder the app creates.
 */
@Implements(Geocoder.class)
public class GeocoderShadow {

    private static final List<Address> places = new ArrayList<>();
    /** Whether a place name was looked up on the main thread, where a real lookup blocks the screen. */
    public static boolean namedOnMainThread;

    /** Adds a place with one address line. */
    public static void add(String name, double latitude, double longitude) {
        Address address = new Address(Locale.US);
        address.setFeatureName(name);
        address.setAddressLine(0, name);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        places.add(address);
    }

    @Resetter
    public static void reset() {
        places.clear();
        namedOnMainThread = false;
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Address place : places) {
            if (Math.abs(place.getLatitude() - latitude) < 1e-3 && Math.abs(place.getLongitude() - longitude) < 1e-3 && found.size() < maxResults) {
                found.add(place);
            }
        }
        return found;
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        namedOnMainThread |= Looper.myLooper() == Looper.getMainLooper();
        List<Address> found = new ArrayList<>();
        for (Address place : places) {
            if (place.getFeatureName().equalsIgnoreCase(name) && found.size() < maxResults) {
                found.add(place);
            }
        }
        return found;
    }
}
