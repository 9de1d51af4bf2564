// Stand-in for the MGRS/UTM library's UPS coordinate, written from its callers and the UPS definition.
package coords;

/**
 * UPS on WGS 84: polar stereographic with scale 0.994 at the pole, 2 000 km false easting and
 * northing; zone is the hemisphere, 'N' or 'S'. Longitude 0 points down the grid in the north
 * and up it in the south.
 */
public final class UpsCoordinate {
    public final char zone;
    public final double easting;
    public final double northing;

    private UpsCoordinate(char zone, double easting, double northing) {
        this.zone = zone;
        this.easting = easting;
        this.northing = northing;
    }

    public static UpsCoordinate fromLatLon(Angle latitude, Angle longitude) {
        boolean north = latitude.radians >= 0;
        double phi = Math.abs(latitude.radians);
        double e = UtmCoordinate.E;
        double eSin = e * Math.sin(phi);
        double t = Math.tan(Math.PI / 4 - phi / 2) / Math.pow((1 - eSin) / (1 + eSin), e / 2);
        double rho = 2 * UtmCoordinate.A * 0.994 * t / Math.sqrt(Math.pow(1 + e, 1 + e) * Math.pow(1 - e, 1 - e));
        double lambda = longitude.radians;
        return new UpsCoordinate(north ? 'N' : 'S', 2000000 + rho * Math.sin(lambda),
                2000000 + (north ? -rho : rho) * Math.cos(lambda));
    }
}
