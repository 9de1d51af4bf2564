/*
 * Holds static helpers of three kinds: turning a latitude and longitude in degrees into display
 * text in one of seven formats, turning throwables and numeric error codes into zzbdd results with
 * a message and a mapped code, and reading unsigned and fixed-point numbers from a ByteBuffer. The
 * error helpers form a chain: fromThrowableWithRequest calls fromThrowable, which dispatches by
 * exception type to fromErrorCode or buildError, and buildError picks the default message and the
 * inner code. Several of these choices read flags from the shared SdkSettings.INSTANCE map, so the
 * same input can give different results as those values change. The ByteBuffer readers consume
 * bytes from the buffer's position and advance it, so calls must follow the field order of the
 * data being read.
 */
package app.geo;

import android.location.Location;
import android.util.Log;

import com.google.android.gms.internal.ads.m5_2;
import com.google.android.gms.internal.ads.zzbdd;

import app.component.Coordinate;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.Locale;

import coords.Angle;
import coords.BoundsChecker;
import coords.UpsCoordinate;
import coords.UtmCoordinate;

import adsinternal.AdFlags;
import adsinternal.AdRequestInfo;
import adsinternal.ErrorCodeException;
import adsinternal.Flag;
import adsinternal.ResponseInfo;
import adsinternal.SdkException;
import adsinternal.SdkSettings;

import adsclient.AdException;

/**
 * Holds no fields; every method is static, and only the error-building methods call one another.
 */
public class CoordinateUtils {

    /**
     * lat and lon are degrees, with south and west negative, as the hemisphere checks show. Modes
     * 1 to 5 append to coord and fall through to the final return, modes 6 and 7 return their own
     * string, and any other mode returns an empty string.
     */
    public static String formatCoordinate(double lat, double lon, int mode) {

        StringBuilder coord = new StringBuilder();
        // Logs the requested mode at error level on every call.
        Log.e("TAffG", "convertTo: " + mode);

        String latString;
        String longString;

        switch (mode) {
            case 1:
                /* Decimal degrees */
                latString = String.format(Locale.US, "%.6f", lat);
                longString = String.format(Locale.US, "%.6f", lon);

                // Locale.US keeps a point as the decimal separator whatever the device locale; for
                // example 12.3456789 and -3.5 give 12.345679° -3.500000°.
                coord.append(latString);
                coord.append("°");
                coord.append(" ");
                coord.append(longString);
                coord.append("°");
                break;

            case 2:
                /* Decimal degrees with hemisphere letters */
                latString = String.format(Locale.US, "%.6f", Math.abs(lat));
                longString = String.format(Locale.US, "%.6f", Math.abs(lon));

                double olat = lat;
                double olon = lon;
                if (olat < 0) {
                    olat = -1 * olat;

                }
                if (olon < 0) {
                    olon = -1 * olon;

                }

                // The sign is dropped from the numbers and shown by the letter instead, so -33.5
                // and 151.25 give 33.500000S   151.250000E with a trailing space.
                coord.append(latString);
                if (lat < 0) {
                    coord.append("S ");
                } else {
                    coord.append("N ");
                }
                coord.append("  ");
                coord.append(longString);
                if (lon < 0) {
                    coord.append("W ");
                } else {
                    coord.append("E ");
                }
                break;

            case 3:
                /* Degrees and decimal minutes with hemisphere letters */
                olat = lat;
                olon = lon;

                if (olat < 0) {
                    olat = -1 * olat;
                }
                if (olon < 0) {
                    olon = -1 * olon;
                }

                // Degrees are truncated and the remainder times 60 gives minutes; for 12.5 the
                // degrees are 12 and the minutes 30.0.
                int intDegreeLat = (int) olat;
                // The fraction is narrowed to float before scaling, so the minute digits carry
                // float precision.
                float minuteLat = (float) (olat - intDegreeLat) * 60.0F;
                int intMinuteLat = (int) minuteLat;

                if (intMinuteLat < 0) {
                    intMinuteLat = -intMinuteLat;
                }

                // The digits after the point are taken from the plain text of the float fraction,
                // never its exponent form. A fraction of 0.0 prints as "0.0", which leaves "0".
                String decMinuteLat = new BigDecimal(String.valueOf(minuteLat - (int) minuteLat)).toPlainString().split("\\.")[1];

                // Degrees and whole minutes are appended with no separator between them, so a
                // latitude of 12.5 yields 1230.0N followed by a space.
                coord.append(intDegreeLat);
                coord.append(intMinuteLat);
                coord.append(".");
                coord.append(decMinuteLat);

                if (lat < 0) {
                    coord.append("S ");
                } else {
                    coord.append("N ");
                }

                int intDegreeLong = (int) olon;
                float minuteLong = (float) (olon - intDegreeLong) * 60.0F;
                int intMinuteLong = (int) minuteLong;

                if (intMinuteLong < 0) {
                    intMinuteLong = -intMinuteLong;
                }

                String decMinuteLong = new BigDecimal(String.valueOf(minuteLong - (int) minuteLong)).toPlainString().split("\\.")[1];

                coord.append("  ");
                coord.append(intDegreeLong);
                coord.append(intMinuteLong);
                coord.append(".");
                coord.append(decMinuteLong);

                if (lon < 0) {
                    coord.append("W ");
                } else {
                    coord.append("E ");
                }
                break;

            case 4:
                /* Degrees, minutes and seconds */
                latString = Location.convert(Math.abs(lat), Location.FORMAT_SECONDS);
                // Location.convert with FORMAT_SECONDS gives degrees, minutes and seconds joined
                // by colons. Passing the absolute value keeps a minus sign out of the first part,
                // and the hemisphere letter carries the sign instead.
                String[] latSplit = latString.split(":");

                coord.append(latSplit[0]);
                coord.append("°");
                coord.append(latSplit[1]);
                coord.append("'");
                coord.append(latSplit[2]);
                coord.append("\"");

                if (lat < 0) {
                    coord.append("S ");
                } else {
                    coord.append("N ");
                }
                coord.append("  ");
                longString = Location.convert(Math.abs(lon), Location.FORMAT_SECONDS);
                String[] lonSplit = longString.split(":");

                coord.append(lonSplit[0]);
                coord.append("°");
                coord.append(lonSplit[1]);
                coord.append("'");
                coord.append(lonSplit[2]);
                coord.append("\"");

                if (lon < 0) {
                    coord.append("W ");
                } else {
                    coord.append("E ");
                }
                break;

            case 5:
                /* Degrees, minutes and seconds without separators */
                latString = Location.convert(Math.abs(lat), Location.FORMAT_SECONDS);
                latSplit = latString.split(":");

                // Uses the same three parts as mode 4 but concatenates them with no degree, minute
                // or second marks.
                coord.append(latSplit[0]);
                coord.append(latSplit[1]);
                coord.append(latSplit[2]);

                if (lat < 0) {
                    coord.append("S ");
                } else {
                    coord.append("N ");
                }
                coord.append("  ");
                longString = Location.convert(Math.abs(lon), Location.FORMAT_SECONDS);
                lonSplit = longString.split(":");

                coord.append(lonSplit[0]);
                coord.append(lonSplit[1]);
                coord.append(lonSplit[2]);

                if (lon < 0) {
                    coord.append("W ");
                } else {
                    coord.append("E ");
                }
                break;

            case 6:
                /* UTM */

                /* Find zone number of longitude */
                int zone = (int) Math.floor(lon / 6.0 + 31.0);

                /* Band letter is based on latitude */
                char bandLetter;

                if (lat < -72) {
                    bandLetter = 'C';
                } else if (lat < -64) {
                    bandLetter = 'D';
                } else if (lat < -56) {
                    bandLetter = 'E';
                } else if (lat < -48) {
                    bandLetter = 'F';
                } else if (lat < -40) {
                    bandLetter = 'G';
                } else if (lat < -32) {
                    bandLetter = 'H';
                } else if (lat < -24) {
                    bandLetter = 'J';
                } else if (lat < -16) {
                    bandLetter = 'K';
                } else if (lat < -8) {
                    bandLetter = 'L';
                } else if (lat < 0) {
                    bandLetter = 'M';
                } else if (lat < 8) {
                    bandLetter = 'N';
                } else if (lat < 16) {
                    bandLetter = 'P';
                } else if (lat < 24) {
                    bandLetter = 'Q';
                } else if (lat < 32) {
                    bandLetter = 'R';
                } else if (lat < 40) {
                    bandLetter = 'S';
                } else if (lat < 48) {
                    bandLetter = 'T';
                } else if (lat < 56) {
                    bandLetter = 'U';
                } else if (lat < 64) {
                    bandLetter = 'V';
                } else if (lat < 72) {
                    bandLetter = 'W';
                } else {
                    bandLetter = 'X';
                }

                /* Longitude relative to the zone's central meridian and latitude, in radians */
                double lngRad = lon * Math.PI / 180.0 - (zone * 6 - 183) * Math.PI / 180.0;
                // lngRad subtracts the zone's central meridian, zone*6-183 degrees. For lon -3 the
                // zone is floor(-0.5+31)=30, its central meridian is -3, and lngRad is 0.
                double latRad = Math.PI * lat / 180.0;

                /* Transverse Mercator series with WGS 84 constants */
                double cosLat = Math.cos(latRad);
                // ratio is (1+x)/(1-x) for x = sinCos, so 0.5*ln(ratio) is the inverse hyperbolic
                // tangent that both the easting and northOffset build on.
                double sinCos = Math.sin(lngRad) * cosLat;
                double ratio = (sinCos + 1.0) / (1.0 - sinCos);
                double cos2 = Math.pow(Math.cos(latRad), 2.0);
                double logSquared = Math.pow(Math.log(ratio) * 0.5, 2.0);
                double scaledLog = Math.log(ratio) * 0.5 * 0.9996 * 6.39959362E06
                        / Math.pow(Math.pow(0.0820944379, 2.0) * cos2 + 1.0, 0.5);
                // Adding 500000 gives the false easting. Math.round on the value times 100, then
                // times 0.01, rounds to centimetres, and the int cast then drops the fraction.
                int easting = (int) (Math.round(((Math.pow(0.0820944379, 2.0) / 2.0 * logSquared * cos2 / 3.0 + 1.0) * scaledLog
                        + 500000.0) * 100.0) * 0.01);
                double doubleLat = lat * 2.0 * Math.PI / 180.0;
                double meridianTerm = Math.sin(doubleLat) / 2.0 + latRad;
                double meridianTerm2 = Math.sin(doubleLat) * cos2 + meridianTerm * 3.0;
                double northOffset = (logSquared * 0.003369748371 * cos2 + 1.0) * ((Math.atan(Math.tan(latRad) / Math.cos(lngRad)) - latRad)
                        * 0.9996 * 6.399593625E06 / Math.sqrt(0.006739496742 * cos2 + 1.0));
                // northering adds a series in latRad to northOffset; at lat 0 on the central
                // meridian every term is 0.
                double northering = (4.258201531e-05 * meridianTerm2 / 4.0 + (latRad - meridianTerm * 0.005054622556)
                        - (Math.sin(doubleLat) * cos2 * cos2 + meridianTerm2 * 5.0 / 4.0) * 1.674057895e-07 / 3.0)
                        * 6.3970337875500005E06 + northOffset;

                /* Southern bands get the false northing */
                int northing = (int) (Math.round((bandLetter <= 'M' ? northering + 1E07 : northering) * 100.0) * 0.01);

                // Bands C to M cover exactly the latitudes below 0, so the 1E07 added to the
                // northing above matches the S letter chosen on the next lines.
                char eastWest = lon >= 0.0 ? 'E' : 'W';
                String eastingString = easting + " " + eastWest;
                String northingString = northing + " " + (lat >= 0.0 ? 'N' : 'S');

                // Traced for lat 0 and lon -3, the parts are zone 30, band N, easting 500000 W and
                // northing 0 N, giving 30N 500000 W 0 N.
                StringBuilder builder = new StringBuilder();
                builder.append(zone);
                builder.append("");
                builder.append(bandLetter).append(" ");
                builder.append(eastingString);
                builder.append(" ");
                builder.append(northingString);
                return builder.toString();

            case 7:
                /* MGRS */

                /* Latitude in degrees and radians */
                double latRadians = lat * 0.01745329251994329500;
                // Each Angle gets both the degree and the radian form; 0.017453292519943295 is
                // π/180.
                final Angle latitude = new Angle(lat, latRadians);

                /* Longitude in degrees and radians */
                double lonRadians = 0.01745329251994329500 * lon;
                final Angle longitude = new Angle(lon, lonRadians);

                // mgrs.mgrs starts empty and is what Coordinate receives below, so the result
                // carries whatever text check or upsCheck leaves there.
                BoundsChecker mgrs = new BoundsChecker();
                mgrs.mgrs = "";

                // err_val collects failures: 1 for latitude beyond ±π/2 radians, 2 for longitude
                // outside the tested range, and 4096 or 8192 when the UTM or UPS path throws,
                // which replaces any earlier value.
                long err_val = 0;
                if ((latRadians < -1.5707963267948966)
                        || (latRadians > 1.5707963267948966)) {
                    err_val = 1;
                } else if ((lonRadians < -Math.PI)
                        || (lonRadians > Math.PI * 2)) {
                    err_val = 2;
                }

                if ((err_val == 0)) {
                    /* UTM covers 80°S to 84°N, UPS the polar regions */
                    if (!(latRadians < -1.3962634015954636)
                            && !(latRadians > 1.4660765716752369)) {
                        UtmCoordinate utm = null;
                        try {
                            utm = UtmCoordinate.fromLatLon(Angle.fromRadians(latRadians), Angle.fromRadians(lonRadians));
                            // Bits returned by check are ORed in; an exception from the conversion
                            // or from check sets err_val to 4096 instead.
                            err_val |= mgrs.check(utm.zone, latRadians, utm.northing, utm.easting, 5);
                        } catch (Exception e) {
                            err_val = 4096;
                        }
                    } else {
                        try {
                            UpsCoordinate ups = UpsCoordinate.fromLatLon(Angle.fromRadians(latRadians), Angle.fromRadians(lonRadians));
                            // Latitudes outside the UTM span take this UPS path, and its failures
                            // give 8192.
                            err_val |= mgrs.upsCheck(ups.zone, ups.easting, ups.northing, 5);
                        } catch (Exception e) {
                            err_val = 8192;
                        }

                    }

                }
                // Any nonzero err_val, whatever its source, ends in the same
                // IllegalArgumentException, so callers can't tell the causes apart.
                if (err_val != 0) {
                    throw new IllegalArgumentException("MGRS Conversion Error");
                }
                Coordinate latlong = new Coordinate(latitude, longitude, mgrs.mgrs);
                // coord is still empty at this point, so the result is just the Coordinate's text.
                return coord.append(latlong.toString()).toString();

            default:
                return "";
        }

        return coord.toString();

    }



    /**
     * Picks a path by the runtime type of throwable, testing ErrorCodeException, then
     * SdkException, then AdException. Anything else, null included, becomes code 1.
     */
    public static zzbdd fromThrowable(Throwable throwable) {
        if (throwable instanceof ErrorCodeException) {
            ErrorCodeException errorCodeException = (ErrorCodeException) throwable;
            int code = errorCodeException.code;
            // The code goes through fromErrorCode, so code 0 throws and code 8 may hand back the
            // cause unchanged.
            return fromErrorCode(code, errorCodeException.cause);
        } else if (throwable instanceof SdkException) {
            SdkException sdkException = (SdkException) throwable;
            int code = sdkException.code;
            String errorMessage = sdkException.getMessage();
            // A null message leaves it to buildError to choose the code's default text.
            return errorMessage == null
                    ? buildError(code, null, null)
                    : buildError(code, errorMessage, null);
        } else if (throwable instanceof AdException) {
            AdException adException = (AdException) throwable;
            // AdException codes go straight into the result without buildError's check or mapping,
            // and m5_2.a receives the exception's message.
            return new zzbdd(
                    adException.code,
                    m5_2.a(adException.getMessage()),
                    "com.google.android.gms.ads",
                    null,
                    null);
        } else {
            // Unknown throwables become code 1, which buildError turns into the message Internal
            // error. with inner code 0.
            return buildError(1, /* errorMessage= */ null, /* cause= */ null);
        }
    }
    /**
     * Builds an error from a Throwable. For codes 0 and 3 a cause from another domain is dropped;
     * the response info is attached when the flag is enabled and requestInfo is given.
     */

    public static zzbdd fromThrowableWithRequest(Throwable throwable, AdRequestInfo requestInfo) {
        // The object returned by fromThrowable is changed in place and then returned.
        zzbdd zzbdd = fromThrowable(throwable);
        if (zzbdd.n == 3 || zzbdd.n == 0) {
            zzbdd cause = zzbdd.q;
            if (cause != null
                    && !cause.p.equals("com.google.android.gms.ads")) {
                zzbdd.q = null;
            }
        }
        // The flag value comes from SdkSettings.INSTANCE.values. Without a requestInfo nothing is
        // attached, even when the flag is on.
        Flag<Boolean> flag = AdFlags.includeRequestFlag;
        if (SdkSettings.INSTANCE.values.get(flag) && requestInfo != null) {
            // ResponseInfo is built from requestInfo's ad unit id and ad size, with an empty
            // string as its second argument.
            zzbdd.r =
                    new ResponseInfo(requestInfo.adUnitId, "", requestInfo, requestInfo.adSize);
        }
        return zzbdd;
    }

    /**
     * Code 8 with a positive fillCountFlag returns a given cause itself instead of wrapping it in a
     * new result.
     */
    public static zzbdd fromErrorCode(int errorCode, zzbdd cause) {
        // Code 0 stands for a missing error code
        if (errorCode == 0) {
            throw new NullPointerException();
        }
        // When the flag is 0 or less, or cause is null, code 8 goes on to buildError like any
        // other code and gets inner code 4.
        if (errorCode == 8) {
            Flag<Integer> fillCountFlag = AdFlags.fillCountFlag;
            if (SdkSettings.INSTANCE.values.get(fillCountFlag) > 0 && cause != null) {
                return cause;
            }
            errorCode = 8;
        }
        // A null message makes buildError use the default text for errorCode, and the cause is
        // passed along.
        return buildError(errorCode, /* errorMessage= */ null, cause);
    }

    /**
     * Works in two steps: it chooses a message when none is given, then translates errorCode
     * through errorCode-1 into the inner code. The result holds that inner code, the message, the
     * ads domain string and the cause.
     */
    public static zzbdd buildError(int errorCode, String errorMessage, zzbdd cause) {
        // Code 0 stands for a missing error code
        if (errorCode == 0) {
            throw new NullPointerException();
        }
        // A message from the caller is kept as given; code 12 and codes without a case fall to
        // Internal error.
        if (errorMessage == null) {
            switch (errorCode) {
                case 1:
                    errorMessage = "Internal error.";
                    break;
                case 2:
                    errorMessage = "Invalid request.";
                    break;
                case 3:
                    errorMessage = "No fill.";
                    break;
                case 4:
                    errorMessage = "App ID missing.";
                    break;
                case 5:
                    errorMessage = "Network error.";
                    break;
                case 6:
                    errorMessage = "Invalid request: Invalid ad unit ID.";
                    break;
                case 7:
                    errorMessage = "Invalid request: Invalid ad size.";
                    break;
                case 8:
                    errorMessage = "A mediation adapter failed to show the ad.";
                    break;
                case 9:
                    errorMessage = "The ad is not ready.";
                    break;
                case 10:
                    errorMessage = "The ad has already been shown.";
                    break;
                case 11:
                    errorMessage = "The ad can not be shown when app is not in foreground.";
                    break;
                case 13:
                    // noFillFlag is read here and again in the mapping below, so code 13 gets No
                    // fill. with inner code 3 when the flag is positive, and otherwise the
                    // mediation text with inner code 9.
                    Flag<Integer> noFillFlag = AdFlags.noFillFlag;
                    boolean doNoFill = SdkSettings.INSTANCE.values.get(noFillFlag) > 0;
                    errorMessage = doNoFill ? "No fill." : "The mediation adapter did not return an ad.";
                    break;
                case 14:
                    errorMessage = "Mismatch request IDs.";
                    break;
                case 15:
                    errorMessage = "Invalid ad string.";
                    break;
                case 16:
                    errorMessage = "Ad inspector had an internal error.";
                    break;
                case 17:
                    errorMessage = "Ad inspector failed to load.";
                    break;
                case 18:
                    errorMessage =
                            "Ad inspector cannot be opened because the device is not in test mode. See"
                                    + " https://developers.google.com/admob/android/test-ads#enable_test_devices for more"
                                    + " information.";
                    break;
                case 19:
                    errorMessage = "Ad inspector cannot be opened because it is already open.";
                    break;
                default:
                    errorMessage = "Internal error.";
            }
        }

        int innerErrorCode;

        // The cases below are indexed from zero
        switch (errorCode - 1) {
            // Example: code 3 (No fill.) lands on case 2 and gets inner code 3, code 6 lands on
            // case 5 and gets 1, and code 4 lands on case 3 and gets 8.
            case 0:
            case 11:
            case 15:
                innerErrorCode = 0;
                break;

            case 1:
            case 5:
            case 6:
            case 9:
            case 16:
                innerErrorCode = 1;
                break;

            case 12:
                Flag<Integer> noFillFlag = AdFlags.noFillFlag;
                boolean doNoFill = SdkSettings.INSTANCE.values.get(noFillFlag) > 0;
                innerErrorCode =
                        doNoFill ? 3 : 9;
                break;

            case 2:
            case 10:
            case 18:
                innerErrorCode = 3;
                break;

            case 3:
                innerErrorCode = 8;
                break;

            case 4:
            case 8:
            case 17:
                innerErrorCode = 2;
                break;

            case 7:
                innerErrorCode = 4;
                break;

            case 13:
                innerErrorCode = 10;
                break;

            case 14:
                innerErrorCode = 11;
                break;

            default:
                // Every code from 1 to 19 has a case above, so only codes outside that range reach
                // this branch; the nested conditional supplies the name placed in the message.
                throw new AssertionError(
                        "Unknown SdkError: "
                                + (errorCode != 1
                                ? errorCode != 2
                                ? errorCode != 3
                                ? errorCode != 4
                                ? errorCode != 5
                                ? errorCode != 6
                                ? errorCode != 7
                                ? errorCode != 8
                                ? errorCode != 9
                                ? errorCode != 10
                                ? errorCode != 11
                                ? errorCode != 12
                                ? errorCode != 13
                                ? errorCode != 14
                                ? errorCode != 15
                                ? errorCode != 16
                                ? errorCode != 17
                                ? errorCode != 18
                                ? "AD_INSPECTOR_ALREADY_OPEN"
                                : "AD_INSPECTOR_NOT_IN_TEST_MODE"
                                : "AD_INSPECTOR_FAILED_TO_LOAD"
                                : "AD_INSPECTOR_INTERNAL_ERROR"
                                : "INVALID_AD_STRING"
                                : "REQUEST_ID_MISMATCH"
                                : "MEDIATION_NO_FILL"
                                : "INTERNAL_SHOW_ERROR"
                                : "APP_NOT_FOREGROUND"
                                : "AD_REUSED"
                                : "NOT_READY"
                                : "MEDIATION_SHOW_ERROR"
                                : "INVALID_AD_SIZE"
                                : "INVALID_AD_UNIT_ID"
                                : "NETWORK_ERROR"
                                : "APP_ID_MISSING"
                                : "NO_FILL"
                                : "INVALID_REQUEST"
                                : "INTERNAL_ERROR"));
        }
        // The domain string here is the same one fromThrowableWithRequest compares causes against.
        return new zzbdd(innerErrorCode, errorMessage, "com.google.android.gms.ads", cause, null);
    }

    /**
     * Reads four bytes at the buffer position in the buffer's current byte order and advances the
     * position by four.
     */
    public static long readUInt32(ByteBuffer value) {
        long bb = value.getInt();

        /* Shift negative values into the unsigned range */
        if (bb < 0) {
            // Example: bytes FF FF FF FF read as -1 and become 4294967295, so results lie from 0
            // to 4294967295.
            bb += 4294967296L;
        }

        return bb;
    }

    /**
     * Assembles two bytes high first by hand, so the result ignores the buffer's byte order.
     * Masking with 0xff stops sign extension, so 0x01 0x80 gives 384 rather than a negative value.
     */
    public static int readUInt16(ByteBuffer value) {

        int bb = ((int) value.get() & 0xff) << 8;

        bb += (int) value.get() & 0xff;

        return bb;
    }

    public static long readUInt64(ByteBuffer value) {

        // The first word read is the high half; a high word of 1 and a low word of 2 give
        // 4294967298.
        long bb = readUInt32(value) << 32;

        /*
        A high word with its top bit set does not fit in a signed long
         */
        if (bb < 0) throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");

        // The low word is added as an unsigned value, so it never borrows from the high half. If
        // the throw above fires, only the first four bytes have been consumed.
        bb += readUInt32(value);

        return bb;
    }

    /**
     * Reads four bytes high first, whatever the buffer's order, as a signed 32-bit value with 16
     * fraction bits.
     */
    public static double readFixed1616(ByteBuffer value) {
        byte[] bytes = new byte[4];
        value.get(bytes);

        // Each mask removes the sign extension the byte picked up when it was widened to int.
        int h1 = ((int) bytes[0] << 24) & 0xff000000;
        int h2 = ((int) bytes[1] << 16) & 0xff0000;

        int h3 = ((int) bytes[2] << 8) & 0xff00;
        int h4 = ((int) bytes[3] << 0) & 0xff;

        // both keeps the sign of the first byte: 00 01 80 00 gives 98304, which returns 1.5, and
        // FF FF 00 00 gives -65536, which returns -1.0.
        int both = h1 | h2 | h3 | h4;

        return both / 65536.0;
    }

    /**
     * Uses the same byte assembly as readFixed1616 but with 30 fraction bits, so results range
     * from -2 up to just below 2.
     */
    public static double readFixed230(ByteBuffer value) {
        byte[] bytes = new byte[4];
        value.get(bytes);

        int h1 = ((int) bytes[0] << 24) & 0xff000000;
        int h2 = ((int) bytes[1] << 16) & 0xff0000;

        int h3 = ((int) bytes[2] << 8) & 0xff00;
        int h4 = ((int) bytes[3] << 0) & 0xff;

        int both = h1 | h2 | h3 | h4;

        // Example: 40 00 00 00 is 1073741824 and returns 1.0, while C0 00 00 00 returns -1.0.
        return both / 1073741824.0;
    }
}
