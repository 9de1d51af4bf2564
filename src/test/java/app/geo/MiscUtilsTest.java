package app.geo;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;

/** Expected places from GeographicLib's GeoConvert, e.g. `echo "33n 500000 5500000" | GeoConvert -g -p 6`. */
public class MiscUtilsTest {

    /** Within a metre: 1 m is 1/111320 of a degree of latitude, and that over cos(lat) of longitude. */
    private static void assertPlace(double lat, double lon, LatLng place) {
        double metre = 1 / 111320.0;
        assertEquals(lat, place.latitude, metre);
        assertEquals(lon, place.longitude, metre / Math.cos(Math.toRadians(lat)));
    }

    @Test
    public void parsesUtmOfBothHemispheres() {
        assertPlace(49.652543, 15.0, MiscUtils.parseUtm("33 U 500000 5500000"));
        assertPlace(-22.953131, -43.226568, MiscUtils.parseUtm("23 K 681827 7460571"));
    }
}
