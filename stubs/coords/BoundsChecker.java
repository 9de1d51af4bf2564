// Stand-in for the MGRS/UTM library's MGRS bounds checker and encoder, written from its callers and the MGRS standard.
package coords;

/**
 * Checks a UTM or UPS position against the MGRS grid (WGS 84 lettering) and, when it fits,
 * puts its MGRS text, e.g. "31U DQ 48427 12061", into {@link #mgrs}. Each check returns 0 or an
 * OR of the error bits; precision is the number of digits of easting and of northing (0 to 5).
 */
public class BoundsChecker {
    public static final int LAT_ERROR = 0x1;
    public static final int PRECISION_ERROR = 0x8;
    public static final int EASTING_ERROR = 0x40;
    public static final int NORTHING_ERROR = 0x80;
    public static final int ZONE_ERROR = 0x100;
    public static final int HEMISPHERE_ERROR = 0x200;

    private static final String BANDS = "CDEFGHJKLMNPQRSTUVWX";
    /** UTM 100 km column letters by zone % 3, starting at easting 100 km. */
    private static final String[] UTM_COLUMNS = {"STUVWXYZ", "ABCDEFGH", "JKLMNPQR"};
    /** UTM 100 km row letters from northing 0, shifted by five in even zones. */
    private static final String UTM_ROWS = "ABCDEFGHJKLMNPQRSTUV";

    public String mgrs;

    public int check(int zone, double latRadians, double northing, double easting, int precision) {
        double lat = Math.toDegrees(latRadians);
        int err = precision < 0 || precision > 5 ? PRECISION_ERROR : 0;
        if (zone < 1 || zone > 60) err |= ZONE_ERROR;
        if (lat < -80 || lat > 84) err |= LAT_ERROR;
        if (easting < 100000 || easting >= 900000) err |= EASTING_ERROR;
        if (northing < 0 || northing >= 10000000) err |= NORTHING_ERROR;
        if (err != 0) return err;
        char band = BANDS.charAt(Math.min((int) Math.floor((lat + 80) / 8), BANDS.length() - 1));
        char column = UTM_COLUMNS[zone % 3].charAt((int) (easting / 100000) - 1);
        char row = UTM_ROWS.charAt(((int) (northing / 100000) + (zone % 2 == 0 ? 5 : 0)) % 20);
        mgrs = zone + String.valueOf(band) + " " + column + row + digits(easting, northing, precision);
        return 0;
    }

    /** UPS: easting below 2000 km gives zone A (south) or Y (north), from 2000 km on B or Z. */
    public int upsCheck(char hemisphere, double easting, double northing, int precision) {
        boolean north = hemisphere == 'N';
        boolean west = easting < 2000000;
        String columns = west ? "JKLPQRSTUXYZ" : north ? "ABCFGHJ" : "ABCFGHJKLPQR";
        String rows = north ? "ABCDEFGHJKLMNP" : "ABCDEFGHJKLMNPQRSTUVWXYZ";
        double falseEasting = west ? 800000 : 2000000;
        double falseNorthing = north ? 1300000 : 800000;
        int column = (int) Math.floor((easting - falseEasting) / 100000);
        int row = (int) Math.floor((northing - falseNorthing) / 100000);
        int err = precision < 0 || precision > 5 ? PRECISION_ERROR : 0;
        if (!north && hemisphere != 'S') err |= HEMISPHERE_ERROR;
        if (column < 0 || column >= columns.length()) err |= EASTING_ERROR;
        if (row < 0 || row >= rows.length()) err |= NORTHING_ERROR;
        if (err != 0) return err;
        char zone = north ? (west ? 'Y' : 'Z') : (west ? 'A' : 'B');
        mgrs = zone + " " + columns.charAt(column) + rows.charAt(row) + digits(easting, northing, precision);
        return 0;
    }

    /** Easting and northing within the 100 km square, truncated to precision digits. */
    private static String digits(double easting, double northing, int precision) {
        if (precision == 0) return "";
        double unit = Math.pow(10, 5 - precision);
        String format = " %0" + precision + "d";
        return String.format(java.util.Locale.US, format + format,
                (long) Math.floor(easting % 100000 / unit), (long) Math.floor(northing % 100000 / unit));
    }
}
