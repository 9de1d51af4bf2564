/*
 * Tests TypedHolder, whose integer tag decides how equals, hashCode, toString and toJsonObject
 * behave. Tag 0 acts as a pair compared against ValuePair; two JSONArrays give an outcome-body
 * text and JSON with named arrays; two OutcomeEndpoints render as a from/to object; a single
 * lambda's result becomes toString; and tag 19 keeps Object's identity behaviour.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import outcomes.OutcomeEndpoint;
import pairs.ValuePair;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderTest {

    /**
     * Sets the public fields directly on a tag 0 holder, so any first and second value, null
     * included, can be tried.
     */
    private static TypedHolder<Object> pair(Object first, Object second) {
        TypedHolder<Object> holder = new TypedHolder<>(0);
        holder.first = first;
        holder.second = second;
        return holder;
    }

    @Test
    public void tag0EqualsOnlyAValuePairWithEqualFields() {
        assertTrue(pair("a", null).equals(new ValuePair("a", null)));
        assertTrue(pair(null, 2).equals(new ValuePair(null, 2)));
        assertFalse(pair("a", "b").equals(new ValuePair("a", "c")));
        assertFalse(pair("a", "b").equals(new ValuePair(null, "b")));
        // Two tag 0 holders with equal fields are still unequal: equality is expected only against
        // a ValuePair whose fields match.
        assertFalse(pair("a", "b").equals(pair("a", "b")));
    }

    @Test
    public void tag0HashIgnoresOrderAndCancelsEqualFields() {
        // The hash is the XOR of the two field hashes, so swapping them keeps it, equal fields
        // cancel to 0, and a null field adds nothing: ("a", null) hashes to "a".hashCode().
        assertEquals(pair("a", "b").hashCode(), pair("b", "a").hashCode());
        assertEquals("a".hashCode() ^ "b".hashCode(), pair("a", "b").hashCode());
        assertEquals(0, pair("x", "x").hashCode());
        assertEquals("a".hashCode(), pair("a", null).hashCode());
    }

    @Test
    public void otherTagsKeepIdentity() {
        TypedHolder<Object> holder = new TypedHolder<>(19);
        assertNotEquals(holder, new TypedHolder<>(19));
        assertEquals(holder, holder);
        // Identity hash, and the default Object text: class name, "@", then that hash in hex.
        assertEquals(System.identityHashCode(holder), holder.hashCode());
        assertEquals(TypedHolder.class.getName() + "@" + Integer.toHexString(holder.hashCode()), holder.toString());
    }

    @Test
    public void toStringFollowsTheTag() throws Exception {
        assertEquals("Pair{a null}", pair("a", null).toString());
        TypedHolder<JSONArray> outcome = new TypedHolder<>(new JSONArray().put(1), new JSONArray().put("m"));
        assertEquals("OSOutcomeSourceBody{notificationIds=[1], inAppMessagesIds=[\"m\"]}", outcome.toString());
        assertEquals("{\"from\":{\"id\":\"f\"},\"to\":{\"id\":\"t\"}}",
                new TypedHolder<>(endpoint("f"), endpoint("t")).toString());
        // The lambda's result becomes the text; when it throws RemoteException, toString returns
        // null instead of failing.
        assertEquals("text", new TypedHolder<>(() -> "text").toString());
        assertNull(new TypedHolder<>(() -> {
            throw new RemoteException("gone");
        }).toString());
    }

    private static OutcomeEndpoint endpoint(String id) {
        return () -> new JSONObject().put("id", id);
    }

    @Test
    public void toJsonObjectNamesTheArraysOrStopsAtAFailingEnd() throws Exception {
        JSONObject ids = new TypedHolder<>(new JSONArray().put(1), new JSONArray().put("m")).toJsonObject();
        assertEquals("[1]", ids.getJSONArray("notification_ids").toString());
        assertEquals("[\"m\"]", ids.getJSONArray("in_app_message_ids").toString());
        // Records whether the to endpoint was called, to show that a failing from endpoint stops
        // the build before it and leaves an empty object.
        boolean[] toAsked = {false};
        OutcomeEndpoint failing = () -> {
            throw new JSONException("bad");
        };
        OutcomeEndpoint to = () -> {
            toAsked[0] = true;
            return new JSONObject();
        };
        assertEquals(0, new TypedHolder<>(failing, to).toJsonObject().length());
        assertFalse(toAsked[0]);
    }

    @Test
    public void tag28BuildsEmptyArraysAndTheDefaultsBitsChooseThem() {
        TypedHolder<Object> empty = new TypedHolder<>(28);
        // Tag 28 with nothing set still writes both keys, each holding an empty array.
        assertEquals("{\"notification_ids\":[],\"in_app_message_ids\":[]}", empty.toJsonObject().toString());
        TypedHolder<Object> none = new TypedHolder<>(0);
        assertNull(none.first);
        assertNull(none.second);
        // The third argument is a bit set: bit 1 gives first an empty array, bit 2 does the same
        // for second, 3 does both and leaves tag 28, and 0 leaves both null.
        TypedHolder<JSONArray> both = new TypedHolder<>(null, null, 3);
        assertEquals(28, both.tag);
        assertEquals(0, both.first.length());
        assertEquals(0, both.second.length());
        TypedHolder<JSONArray> firstOnly = new TypedHolder<>(null, null, 1);
        assertEquals(0, firstOnly.first.length());
        assertNull(firstOnly.second);
        TypedHolder<JSONArray> secondOnly = new TypedHolder<>(null, null, 2);
        assertNull(secondOnly.first);
        assertEquals(0, secondOnly.second.length());
        TypedHolder<JSONArray> nulls = new TypedHolder<>(null, null, 0);
        assertNull(nulls.first);
        assertNull(nulls.second);
        // A set bit replaces even a given array: with 2, first keeps [1] but second becomes empty.
        TypedHolder<JSONArray> given = new TypedHolder<>(new JSONArray().put(1), new JSONArray().put("m"), 2);
        assertEquals("{\"notification_ids\":[1],\"in_app_message_ids\":[]}", given.toJsonObject().toString());
    }
}
