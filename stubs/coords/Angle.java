// Stand-in for the MGRS/UTM library's angle type, written from its callers.
package coords;

/** An angle held both in degrees and in radians. */
public final class Angle {
    public final double degrees;
    public final double radians;

    public Angle(double degrees, double radians) {
        this.degrees = degrees;
        this.radians = radians;
    }

    public static Angle fromRadians(double radians) {
        return new Angle(Math.toDegrees(radians), radians);
    }
}
