/*
 * Tests how CoordinateUtils builds ads error objects: buildError turns public codes 1 to 19 into
 * an inner code and a default message unless a message is given, and fromThrowable, fromErrorCode
 * and fromThrowableWithRequest turn exceptions and causes into the same error type. Three AdFlags
 * values change the mapping, so resetFlags restores them after every test to keep one test's
 * settings out of the next.
 */
package app.geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.internal.ads.zzbdd;

import org.junit.After;
import org.junit.Test;

import adsclient.AdException;
import adsinternal.AdFlags;
import adsinternal.AdRequestInfo;
import adsinternal.ErrorCodeException;
import adsinternal.SdkException;

public class CoordinateUtilsAdErrorTest {

    private static final String ADS = "com.google.android.gms.ads";

    @After
    public void resetFlags() {
        AdFlags.noFillFlag.value = 0;
        AdFlags.fillCountFlag.value = 0;
        AdFlags.includeRequestFlag.value = true;
    }

    /**
     * Compares the error's first three fields with the expected inner code, message and the ads
     * package name; every error built here is expected to carry that name.
     */
    private static void assertError(int code, String message, zzbdd error) {
        assertEquals(code, error.n);
        assertEquals(message, error.o);
        assertEquals(ADS, error.p);
    }

    @Test
    public void givesEachPublicCodeItsDefaultMessageAndInnerCode() {
        String[] messages = {"Internal error.", "Invalid request.", "No fill.", "App ID missing.",
                "Network error.", "Invalid request: Invalid ad unit ID.", "Invalid request: Invalid ad size.",
                "A mediation adapter failed to show the ad.", "The ad is not ready.",
                "The ad has already been shown.", "The ad can not be shown when app is not in foreground.",
                "Internal error.", "The mediation adapter did not return an ad.", "Mismatch request IDs.",
                "Invalid ad string.", "Ad inspector had an internal error.", "Ad inspector failed to load.",
                "Ad inspector cannot be opened because the device is not in test mode. See"
                        + " https://developers.google.com/admob/android/test-ads#enable_test_devices for more"
                        + " information.",
                "Ad inspector cannot be opened because it is already open."};
        // Index code - 1 pairs each public code with its inner code and message: code 3 gives 3
        // and "No fill.", code 5 gives 2 and "Network error.", code 13 gives 9 and "The mediation
        // adapter did not return an ad.".
        int[] innerCodes = {0, 1, 3, 8, 2, 1, 1, 4, 2, 1, 3, 0, 9, 10, 11, 0, 1, 2, 3};
        for (int code = 1; code <= 19; code++) {
            assertError(innerCodes[code - 1], messages[code - 1], CoordinateUtils.buildError(code, null, null));
        }
        // A given message replaces the default, while the inner code still follows the public
        // code: code 2 keeps 1.
        assertError(1, "Given.", CoordinateUtils.buildError(2, "Given.", null));
    }

    @Test
    public void mapsCode13ToNoFillWhileTheFlagIsPositive() {
        // With the flag above 0, code 13 gives 3 and "No fill." where it would otherwise give 9.
        AdFlags.noFillFlag.value = 1;
        assertError(3, "No fill.", CoordinateUtils.buildError(13, null, null));
    }

    @Test
    public void refusesCodesOutsideOneToNineteen() {
        // The two sides of the range fail differently: code 0 with NullPointerException, code 20
        // with AssertionError.
        assertThrows(NullPointerException.class, () -> CoordinateUtils.buildError(0, null, null));
        assertThrows(AssertionError.class, () -> CoordinateUtils.buildError(20, null, null));
    }

    @Test
    public void mapsEachKindOfThrowable() {
        zzbdd cause = new zzbdd(0, "cause", ADS, null, null);
        // An ErrorCodeException maps its code as buildError does and keeps the given error as the
        // cause; an SdkException maps its code but keeps its own message when it has one; an
        // AdException passes code 7 and its message through unmapped; null gives the internal
        // error.
        zzbdd fromCode = CoordinateUtils.fromThrowable(new ErrorCodeException(3, cause));
        assertError(3, "No fill.", fromCode);
        assertSame(cause, fromCode.q);
        assertError(2, "Network error.", CoordinateUtils.fromThrowable(new SdkException(5, null)));
        assertError(2, "Offline", CoordinateUtils.fromThrowable(new SdkException(5, "Offline")));
        assertError(7, "Bad", CoordinateUtils.fromThrowable(new AdException(7, "Bad")));
        assertError(0, "Internal error.", CoordinateUtils.fromThrowable(null));
        assertThrows(NullPointerException.class, () -> CoordinateUtils.fromThrowable(new ErrorCodeException(0, null)));
    }

    @Test
    public void returnsTheCauseItselfForCode8WhileFillCountIsPositive() {
        zzbdd cause = new zzbdd(1, "cause", ADS, null, null);
        // Code 8 maps to 4; once fillCountFlag is positive, fromErrorCode returns the cause object
        // itself, while fromThrowableWithRequest with no cause still builds the mapped error.
        assertError(4, "A mediation adapter failed to show the ad.", CoordinateUtils.fromErrorCode(8, cause));
        AdFlags.fillCountFlag.value = 1;
        assertSame(cause, CoordinateUtils.fromErrorCode(8, cause));
        assertError(4, "A mediation adapter failed to show the ad.",
                CoordinateUtils.fromThrowableWithRequest(new ErrorCodeException(8, null), null));
    }

    @Test
    public void dropsAForeignCauseOfNoFillAndAttachesTheRequest() {
        zzbdd foreign = new zzbdd(0, "cause", "other.domain", null, null);
        AdRequestInfo request = new AdRequestInfo();
        request.adUnitId = "unit";
        zzbdd error = CoordinateUtils.fromThrowableWithRequest(new ErrorCodeException(3, foreign), request);
        // The cause's domain is not the ads package, so the no-fill error drops it; the request is
        // attached unless includeRequestFlag is false.
        assertNull(error.q);
        assertEquals("unit", error.r.adUnitId);
        AdFlags.includeRequestFlag.value = false;
        assertNull(CoordinateUtils.fromThrowableWithRequest(new ErrorCodeException(3, foreign), request).r);
    }
}
