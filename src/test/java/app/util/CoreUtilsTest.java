/*
 * Pins down CoreUtils helpers: the JSON diff built by mergeJsonObjects, the quoted-list writer,
 * Base64 with a URL-safe flag, number widening, and colour blending with its sRGB transfer
 * functions. Each test feeds literal inputs and compares exact outputs, so the expected strings
 * and hex values record the current behaviour.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CoreUtilsTest {

    @Test
    public void mergeKeepsOnlyWhatChanged() throws Exception {
        // Against second, same and nested are equal and drop out, num drops out because 1 and 1.0
        // compare by value, gone is absent from second and is not reported, and forced is equal
        // but kept because it is named in the fourth argument.
        JSONObject first = new JSONObject("{\"same\":\"s\",\"num\":1,\"changed\":\"old\",\"gone\":\"g\","
                + "\"nested\":{\"x\":1},\"deep\":{\"x\":1},\"forced\":\"f\"}");
        JSONObject second = new JSONObject("{\"same\":\"s\",\"num\":1.0,\"changed\":\"new\","
                + "\"nested\":{\"x\":1},\"deep\":{\"x\":2},\"forced\":\"f\",\"added\":{\"y\":[\"k\"]}}");

        JSONObject diff = CoreUtils.mergeJsonObjects(first, second, null, Collections.singleton("forced"));

        // Both sides are reparsed and printed the same way, so the comparison is on content and
        // not on the key order of the returned object.
        assertEquals(new JSONObject("{\"changed\":\"new\",\"deep\":{\"x\":2},\"forced\":\"f\","
                + "\"added\":{\"y\":[\"k\"]}}").toString(), new JSONObject(diff.toString()).toString());
        // The added object in the diff is a different instance from the one in second, so the
        // result does not share that nested object with its input.
        assertFalse(diff.getJSONObject("added") == second.getJSONObject("added"));
    }

    @Test
    public void mergeNullsAndAGivenTarget() throws Exception {
        JSONObject target = new JSONObject("{\"kept\":true}");
        // A null first gives null and ignores the target; a null second hands back the target
        // untouched.
        assertNull(CoreUtils.mergeJsonObjects(null, new JSONObject(), target, null));
        assertSame(target, CoreUtils.mergeJsonObjects(new JSONObject(), null, target, null));

        // Differences are written into the given target, which keeps its existing keys and is
        // itself returned.
        JSONObject result = CoreUtils.mergeJsonObjects(new JSONObject(), new JSONObject("{\"k\":\"v\"}"), target, null);

        assertSame(target, result);
        assertEquals("v", target.getString("k"));
        assertEquals(true, target.getBoolean("kept"));
    }

    @Test
    public void arraysBecomeAddedAndDeletedLists() throws Exception {
        JSONObject diff = CoreUtils.mergeJsonObjects(
                new JSONObject("{\"tags\":[\"x\",\"y\"],\"same\":[\"q\"]}"),
                new JSONObject("{\"tags\":[\"y\",\"z\"],\"same\":[\"q\"],\"fresh\":[\"n\"],\"list_a\":[\"w\"]}"),
                null, null);

        // Arrays are reported as two lists under suffixed keys: for tags going from [x,y] to
        // [y,z], tags_a holds z (only in second) and tags_d holds x (only in first). An unchanged
        // array yields neither key, and a new array such as fresh gets only fresh_a.
        assertEquals("[\"z\"]", diff.getJSONArray("tags_a").toString());
        assertEquals("[\"x\"]", diff.getJSONArray("tags_d").toString());
        assertFalse(diff.has("same_a") || diff.has("same_d"));
        assertEquals("[\"n\"]", diff.getJSONArray("fresh_a").toString());
        // A key that already ends in _a is copied as it is rather than becoming list_a_a.
        assertEquals("[\"w\"]", diff.getJSONArray("list_a").toString());
        assertFalse(diff.has("list_a_a"));

        // Whole items are matched, and numbers are items too.
        diff = CoreUtils.mergeJsonObjects(new JSONObject("{\"tags\":[\"ab\",1]}"),
                new JSONObject("{\"tags\":[\"a\",\"ab\",2]}"), null, null);
        // ab in first does not count a as present, since items are matched whole; numbers 2 and 1
        // come out as strings.
        assertEquals("[\"a\",\"2\"]", diff.getJSONArray("tags_a").toString());
        assertEquals("[\"1\"]", diff.getJSONArray("tags_d").toString());
    }

    @Test
    public void quotedListHasNoSeparator() {
        // Items are quoted and written back to back with no comma between them, and an empty array
        // gives [].
        assertEquals("[\"a\"\"b\"]", CoreUtils.toQuotedList(new JSONArray().put("a").put("b")));
        assertEquals("[]", CoreUtils.toQuotedList(new JSONArray()));
    }

    @Test
    public void base64FlagPicksAlphabetAndPadding() {
        byte[] data = {(byte) 0xfb, (byte) 0xff};

        // The two bytes encode to three characters: false gives the standard alphabet with =
        // padding, true gives - and _ with no padding, and each form decodes back with the
        // matching flag.
        assertEquals("+/8=", CoreUtils.base64Encode(data, false));
        assertEquals("-_8", CoreUtils.base64Encode(data, true));
        assertArrayEquals(data, CoreUtils.base64Decode("+/8=", false));
        assertArrayEquals(data, CoreUtils.base64Decode("-_8", true));
    }

    @Test
    public void base64RejectsInputThatDecodesToNothing() {
        // An empty string decodes to an empty array, but a lone space throws, with the message
        // Unable to decode followed by the input.
        assertEquals(0, CoreUtils.base64Decode("", false).length);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> CoreUtils.base64Decode(" ", false));
        assertEquals("Unable to decode  ", e.getMessage());
    }

    @Test
    public void normalizeNumberWidensIntegerAndFloatOnly() {
        // Integer widens to Long and Float to Double; any other Number comes back as the same
        // object, and null throws NullPointerException.
        assertEquals(5L, CoreUtils.normalizeNumber(5));
        assertEquals(1.5d, CoreUtils.normalizeNumber(1.5f));
        Short other = 3;
        assertSame(other, CoreUtils.normalizeNumber(other));
        assertThrows(NullPointerException.class, () -> CoreUtils.normalizeNumber(null));
    }

    @Test
    public void blendMixesColoursInLinearSpaceAndAlphaDirectly() {
        // Halfway from black to white gives channel 0xBC, not 0x80, because RGB is mixed after
        // conversion to linear light and then converted back, while alpha is mixed directly, 0x00
        // to 0xFF giving 0x80.
        assertEquals(0x80BCBCBC, CoreUtils.blendColors(0.5f, 0x00000000, 0xFFFFFFFF));
        // A fraction of 0 returns the first colour and 1 returns the second, alpha included.
        assertEquals(0x80FF0000, CoreUtils.blendColors(0f, 0x80FF0000, 0x00000000));
        assertEquals(0x00000000, CoreUtils.blendColors(1f, 0x80FF0000, 0x00000000));
        // Blending a colour with itself returns it exactly, so the round trip through linear space
        // does not drift by a step.
        assertEquals(0x12345678, CoreUtils.blendColors(0.7f, 0x12345678, 0x12345678));
    }

    @Test
    public void transferFunctionsFollowTheSrgbCurve() {
        // 128/255 is about 0.502 and maps to about 0.216 on the curve; 0.04 lies on the low linear
        // segment and is divided by 12.92. toSrgb is the inverse, and 0.003 on its linear segment
        // is multiplied by 12.92.
        assertEquals(0.216f, CoreUtils.toLinear(128 / 255f), 0.001f);
        assertEquals(0.04f / 12.92f, CoreUtils.toLinear(0.04f), 1e-7f);
        assertEquals(0.5f, CoreUtils.toSrgb(0.214f), 0.001f);
        assertEquals(0.003f * 12.92f, CoreUtils.toSrgb(0.003f), 1e-7f);
    }
}
