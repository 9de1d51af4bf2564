// Stand-in for the MGRS/UTM library's UTM coordinate, written from its callers and the UTM definition.
package coords;

/**
 * UTM on WGS 84: transverse Mercator by Krüger's series in n (to n^3), scale 0.9996 on the
 * zone's central meridian, 500 km false easting, 10 000 km false northing south of the equator.
 * Zones follow the grid's Norway (32V) and Svalbard (31X, 33X, 35X, 37X) exceptions.
 */
public final class UtmCoordinate {
    static final double A = 6378137.0;
    static final double F = 1 / 298.257223563;
    static final double E = Math.sqrt(F * (2 - F));

    public final int zone;
    public final double easting;
    public final double northing;

    private UtmCoordinate(int zone, double easting, double northing) {
        this.zone = zone;
        this.easting = easting;
        this.northing = northing;
    }

    public static UtmCoordinate fromLatLon(Angle latitude, Angle longitude) {
        double lat = latitude.degrees;
        double lon = longitude.degrees - 360 * Math.floor((longitude.degrees + 180) / 360);
        int zone = (int) Math.floor((lon + 180) / 6) + 1;
        if (lat >= 56 && lat < 64 && lon >= 3 && lon < 12) {
            zone = 32;
        } else if (lat >= 72 && lon >= 0 && lon < 42) {
            zone = lon < 9 ? 31 : lon < 21 ? 33 : lon < 33 ? 35 : 37;
        }
        double lambda = Math.toRadians(lon - (6 * zone - 183));
        double phi = latitude.radians;

        double n = F / (2 - F);
        double rectifyingA = A / (1 + n) * (1 + n * n / 4 + n * n * n * n / 64);
        double[] alpha = {
                n / 2 - 2 * n * n / 3 + 5 * n * n * n / 16,
                13 * n * n / 48 - 3 * n * n * n / 5,
                61 * n * n * n / 240};
        double t = Math.sinh(atanh(Math.sin(phi)) - E * atanh(E * Math.sin(phi)));
        double xi0 = Math.atan2(t, Math.cos(lambda));
        double eta0 = atanh(Math.sin(lambda) / Math.sqrt(1 + t * t));
        double xi = xi0;
        double eta = eta0;
        for (int j = 1; j <= 3; j++) {
            xi += alpha[j - 1] * Math.sin(2 * j * xi0) * Math.cosh(2 * j * eta0);
            eta += alpha[j - 1] * Math.cos(2 * j * xi0) * Math.sinh(2 * j * eta0);
        }
        double k0A = 0.9996 * rectifyingA;
        return new UtmCoordinate(zone, 500000 + k0A * eta, k0A * xi + (phi < 0 ? 10000000 : 0));
    }

    static double atanh(double x) {
        return 0.5 * Math.log((1 + x) / (1 - x));
    }
}
