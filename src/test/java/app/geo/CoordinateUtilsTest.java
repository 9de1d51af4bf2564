/*
 * Checks formatCoordinate's seven modes on two places, one on each side of zero, then tiny minute
 * fractions, polar MGRS, unknown modes and out-of-range input. Modes 1 to 7 give signed degrees,
 * degrees with hemisphere letters, degrees and minutes packed together, degrees minutes seconds
 * with symbols, the same packed without them, UTM, and MGRS.
 */
package app.geo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Expected UTM, UPS and MGRS values come from GeographicLib's GeoConvert (Debian package
 * geographiclib-tools), e.g. `echo "48.859375 2.296875" | GeoConvert -m -p 0` gives 31UDQ4842712061;
 * the places' fractions are exact in binary, so the degree and minute texts are worked by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class CoordinateUtilsTest {

    /**
     * Slot mode - 1 holds that mode's text, matching the order of the expected arrays.
     */
    private static String[] allModes(double lat, double lon) {
        String[] texts = new String[7];
        for (int mode = 1; mode <= 7; mode++) {
            texts[mode - 1] = CoordinateUtils.formatCoordinate(lat, lon, mode);
        }
        return texts;
    }

    @Test
    public void formatsAPlaceNorthEastOfZeroInTheSevenModes() {
        // 0.859375° is 51.5625', and 0.5625' is 33.75"; 0.296875° is 17.8125', or 17'48.75". Modes
        // 2 to 5 end each half with a space and put three spaces between the halves.
        assertArrayEquals(new String[] {
                "48.859375° 2.296875°",
                "48.859375N   2.296875E ",
                "4851.5625N   217.8125E ",
                "48°51'33.75\"N   2°17'48.75\"E ",
                "485133.75N   21748.75E ",
                "31U 448427 E 5412061 N",
                "31U DQ 48427 12061"}, allModes(48.859375, 2.296875));
    }

    @Test
    public void formatsAPlaceSouthWestOfZeroInTheSevenModes() {
        // South and west swap the sign for S and W in modes 2 to 5 but keep it in mode 1, which
        // prints -43.2265625 to six places as -43.226563 while modes 3 to 5 keep the exact
        // minutes; UTM marks the hemispheres with W and S.
        assertArrayEquals(new String[] {
                "-22.953125° -43.226563°",
                "22.953125S   43.226563W ",
                "2257.1875S   4313.59375W ",
                "22°57'11.25\"S   43°13'35.625\"W ",
                "225711.25S   431335.625W ",
                "23K 681827 W 7460571 S",
                "23K PQ 81827 60571"}, allModes(-22.953125, -43.2265625));
    }

    @Test
    public void writesTinyMinuteFractionsWithoutAnExponent() {
        // 2^-12 minutes past 10°0': the float fraction prints as 2.4414062E-4 on its own.
        assertEquals("100.00024414062N   200.00024414062E ",
                CoordinateUtils.formatCoordinate(10 + 0x1p-12 / 60, 20 + 0x1p-12 / 60, 3));
    }

    @Test
    public void givesMgrsOfThePolarCapsThroughUps() {
        // At ±85° the places lie in the polar caps, where the MGRS text has no zone number, only
        // the letter Z in the north or A in the south.
        assertEquals("Z CC 77728 18959", CoordinateUtils.formatCoordinate(85, 30, 7));
        assertEquals("A TK 18959 22271", CoordinateUtils.formatCoordinate(-85, -120, 7));
    }

    @Test
    public void givesNothingForAnUnknownMode() {
        // Modes outside 1 to 7 return an empty text rather than throwing.
        assertEquals("", CoordinateUtils.formatCoordinate(48.859375, 2.296875, 0));
        assertEquals("", CoordinateUtils.formatCoordinate(48.859375, 2.296875, 8));
    }

    @Test
    public void refusesMgrsOutsideTheGlobe() {
        // MGRS refuses a latitude of 91 or a longitude of 400 with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> CoordinateUtils.formatCoordinate(91, 0, 7));
        assertThrows(IllegalArgumentException.class, () -> CoordinateUtils.formatCoordinate(0, 400, 7));
    }
}
