// Stand-in for the MGRS/UTM library's coordinate type, written from its callers.
package app.component;

import coords.Angle;

/** A position together with its MGRS text, which toString gives. */
public class Coordinate {
    private final String mgrs;

    public Coordinate(Angle latitude, Angle longitude, String mgrs) {
        this.mgrs = mgrs;
    }

    @Override
    public String toString() {
        return mgrs;
    }
}
