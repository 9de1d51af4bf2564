/*
 * Static helpers for JSON filtering and diffing, Base64 with two flag sets, number widening,
 * ad-load and test-device logging, sRGB color blending, trace sections, an instant-app check and a
 * favorites SQLite table. The database helpers share the static dbHelper and database fields:
 * initDatabase must run before insertFavorite or closeDatabase, and closeDatabase leaves database
 * set so a later initDatabase reopens it. mergeJsonObjects recurses into nested objects and hands
 * arrays to putArrayDiff, which compares items through the quoted strings built by toQuotedList.
 * isInstantApp2 caches its answer per application context in static fields, and PackageHelper
 * reuses that cache.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Trace;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.common.util.PlatformVersion;
import com.torvotec.locationchanger.model.FavoriteModel;

import java.util.Iterator;
import java.util.Set;

import database.DatabaseHelper;

import log.AdLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q4.l_2;

import q5.dk;
import q5.wd;

import r2.e_2;

public class CoreUtils {
    /**
     * Helper that opened database; replaced on every initDatabase call and closed by closeDatabase
     * together with the database.
     */
    public static DatabaseHelper dbHelper;
    /**
     * Application context the cached instant-app answer belongs to; isInstantApp2 compares it by
     * reference, not with equals.
     */
    public static Context appContext;
    /**
     * Cached result of isInstantApp2; null means nothing has been computed for the current
     * appContext.
     */
    public static Boolean instantAppCache;
    /**
     * Writable database used by insertFavorite and closeDatabase; null until initDatabase runs.
     */
    public static SQLiteDatabase database;

    /**
     * Returns a copy of the object stored under {@code key}, without entries whose value is an
     * empty string, or null if the key is missing or holds no object.
     */
    public static JSONObject getNonBlankObject(e_2 source, String key) {
        // source.o is cast to JSONObject on each use and the key is looked up twice; this first
        // lookup only decides whether to return null.
        if (((JSONObject) source.o).optJSONObject(key) == null) {
            return null;
        }
        JSONObject result = new JSONObject();
        JSONObject original = ((JSONObject) source.o).optJSONObject(key);
        Iterator<String> keys = original.keys();
        while (keys.hasNext()) {
            String name = keys.next();
            try {
                Object value = original.get(name);
                // Only values equal to the empty string are dropped; whitespace strings, zero,
                // false and JSONObject.NULL are kept, so {"a":"","b":" ","c":0} becomes {"b":"
                // ","c":0}.
                if (!"".equals(value)) {
                    result.put(name, value);
                }
            } catch (JSONException ignored) {
            }
        }
        return result;
    }

    /**
     * With removePadding set the output uses the URL-safe alphabet without '=' padding, so bytes
     * 0xFB 0xFF give "-_8" instead of "+/8="; neither mode adds line breaks.
     */
    public static String base64Encode(byte[] data, boolean removePadding) {
        int flags = removePadding ? Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE : Base64.NO_WRAP;
        return Base64.encodeToString(data, flags);
    }

    /**
     * Decode with the same removePadding value used to encode, since the flags choose the alphabet
     * and padding rules.
     */
    public static byte[] base64Decode(String content, boolean removePadding) {
        int flags = removePadding ? Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE : Base64.NO_WRAP;
        byte[] res = Base64.decode(content, flags);
        boolean empty = res.length == 0;

        // Besides the IllegalArgumentException Base64.decode raises on malformed input, a
        // non-empty input that yields zero bytes is rejected here; an empty input returns an empty
        // array.
        if (empty && content.length() > 0) {
            throw new IllegalArgumentException("Unable to decode " + content);
        }

        return res;
    }

    /**
     * Integer becomes Long and Float becomes Double; every other type, Short and Byte included,
     * comes back unchanged, and null throws NullPointerException at getClass. A Float widens
     * exactly, so 0.1f becomes 0.10000000149011612, not 0.1.
     */
    public static Object normalizeNumber(Object number) {
        Class numberType = number.getClass();
        if (numberType.equals(Integer.class)) {
            return new Long((Integer) number);
        }

        if (numberType.equals(Float.class)) {
            return new Double((Float) number);
        }

        return number;
    }

    /**
     * Both log calls run for every code; code 3 then returns, while any other code also passes
     * cause and logTag to l_2.B.g.e.
     */
    public static void logAdLoadError(int errorCode, Throwable cause, String logTag) {
        AdLog.info("Ad failed to load : " + errorCode);
        AdLog.error(logTag, cause);
        switch (errorCode) {
            case 3:
                return;
            default:
                l_2.B.g.e(cause, logTag);
        }
    }

    public static void logTestDeviceMessage(Context context, boolean isTestDeviceRequest) {
        String message;
        if (isTestDeviceRequest) {
            message = "This request is sent from a test device.";
        } else {
            String androidId = dk.f.a.l(context);
            // The initial capacity is the id's length plus 102, the exact length of the fixed text
            // around it, so the builder never grows; a null id both counts and prints as "null".
            message = new StringBuilder(String.valueOf(androidId).length() + 102).append("Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\"").append(androidId).append("\")) to get test ads on this device.").toString();
        }
        AdLog.info(message);
    }

    /**
     * Needs database set by initDatabase; a null database throws inside the try, so the failure is
     * logged and false returned instead of propagating.
     */
    public static boolean insertFavorite(FavoriteModel favoriteModel) {
        try {

            ContentValues cv = new ContentValues();
            cv.put("favorite_title", favoriteModel.getTitle());
            cv.put("favorite_place", favoriteModel.getPlace());
            cv.put("favorite_latitude", favoriteModel.getLatitude());
            cv.put("favorite_longitude", favoriteModel.getLongitude());

            long insertID = database.insert("favorite", null, cv);
            // SQLiteDatabase.insert reports a failed insert as row id -1 instead of throwing, so
            // any other id means the row was added.
            if (insertID != -1) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            Log.e("aa", "Insert favorite error : " + ex.toString());
            return false;
        }
    }

    public static void closeDatabase() {
        // database must already be set, as isOpen is called without a null check; once closed,
        // later calls do nothing and the field stays set for initDatabase to reopen.
        if (database.isOpen()) {
            database.close();
            dbHelper.close();
        }
    }

    /**
     * Blends {@code color1} and {@code color2} channel by channel using the given ratio.
     * Color channels are blended in linear space, alpha directly.
     */
    public static int blendColors(float ratio, int color1, int color2) {
        // Equal colors come back unchanged, skipping the float round trip and its rounding.
        if (color1 == color2) {
            return color1;
        }

        // >> binds tighter than &, so each channel is shifted down then masked to 0..255; the mask
        // also clears the sign bits an arithmetic shift copies in when alpha is 128 or more.
        float alpha1 = color1 >> 24 & 0xff;
        float r1 = color1 >> 16 & 0xff;
        float g2 = color1 >> 8 & 0xff;
        float b2 = color1 & 0xff;

        float alpha2 = color2 >> 24 & 0xff;
        float r3 = color2 >> 16 & 0xff;
        float g3 = color2 >> 8 & 0xff;
        float b3 = color2 & 0xff;

        // Convert to linear.
        alpha1 /= 255f;
        // Alpha is only scaled to 0..1, while the color channels also pass through the sRGB
        // decoding curve so they blend as linear light.
        r1 = toLinear(r1 / 255f);
        g2 = toLinear(g2 / 255f);
        b2 = toLinear(b2 / 255f);

        alpha2 /= 255f;
        r3 = toLinear(r3 / 255f);
        g3 = toLinear(g3 / 255f);
        b3 = toLinear(b3 / 255f);

        // Blend in linear space.
        float alpha4 = z.e_2.a(alpha2, alpha1, ratio, alpha1);
        float r4 = z.e_2.a(r3, r1, ratio, r1);
        float g4 = z.e_2.a(g3, g2, ratio, g2);
        float b4 = z.e_2.a(b3, b2, ratio, b2);

        // Convert back to sRGB.
        r4 = toSrgb(r4) * 255f;
        g4 = toSrgb(g4) * 255f;
        b4 = toSrgb(b4) * 255f;

        // Alpha returns without any curve; every channel is rounded to the nearest integer and
        // packed as ARGB, so an alpha of 128 or more yields a negative int.
        int a2 = Math.round(alpha4 * 255f);
        return (a2 << 24) | (Math.round(r4) << 16) | (Math.round(g4) << 8) | Math.round(b4);
    }

    public static float toLinear(float value) {
        // Piecewise sRGB decoding on 0..1: a straight segment up to 0.04045, then a 2.4 power, so
        // 0.04 maps to about 0.0031 and 0.5 to about 0.214.
        if (value <= 0.04045f) {
            return value / 12.92f;
        } else {
            return (float) Math.pow((value + 0.055f) / (1 + 0.055f), 2.4f);
        }
    }

    public static float toSrgb(float value) {
        // Inverse of toLinear; the break at 0.0031308 is 0.04045 divided by 12.92, so both pieces
        // meet at one point and toSrgb(0.214) is about 0.5.
        if (value <= 0.0031308f) {
            return value * 12.92f;
        } else {
            return (float) (1.055f * Math.pow(value, 1 / 2.4f) - 0.055f);
        }
    }

    /**
     * Collects into {@code third} (or a new object) the values of {@code second}
     * that differ from those in {@code first}. Keys in {@code filterKeys} are
     * always taken over; arrays are written as lists of added and removed items.
     */
    public static JSONObject mergeJsonObjects(JSONObject first,
                                              JSONObject second,
                                              JSONObject third,
                                              Set<String> filterKeys) {
        // A null first yields null even when second has values; a null second returns third as
        // given, possibly null.
        if (first == null)
            return null;

        if (second == null)
            return third;

        Iterator<String> keys = second.keys();
        // Results are written straight into third when one is supplied, so the caller's object is
        // modified.
        JSONObject object = third != null ? third : new JSONObject();
        while (keys.hasNext()) {
            try {
                String key = keys.next();
                Object value = second.get(key);

                // If the field exists in the first object
                // then recursively compare them
                if (first.has(key)) {
                    if (value instanceof JSONObject) {
                        // A scalar in first counts as an empty object, so all of value is new.
                        JSONObject result = mergeJsonObjects(
                                first.optJSONObject(key) != null ? first.getJSONObject(key) : new JSONObject(),
                                (JSONObject) value,
                                third != null && third.has(key) ? third.getJSONObject(key) : null,
                                filterKeys);

                        // Nested diffs with no entries are dropped; a non-empty one is stored as a
                        // fresh object parsed from its text.
                        if (!result.toString().equals("{}")) {
                            object.put(key, new JSONObject(result.toString()));
                        }
                    } else if (value instanceof JSONArray) {
                        putArrayDiff(key,
                                (JSONArray) value,
                                first.optJSONArray(key),
                                object);
                    } else if (filterKeys == null || (filterKeys != null && !filterKeys.contains(key))) {
                        Object v1 = first.get(key);
                        // Numbers compare by double value, so first {"n":1} with second {"n":1.0}
                        // adds nothing while {"n":2} adds n as 2; other types compare with equals.
                        if (!value.equals(v1) && !(v1 instanceof Number && value instanceof Number
                                && ((Number) v1).doubleValue() == ((Number) value).doubleValue())) {
                            object.put(key, value);
                        }
                    } else {
                        object.put(key, value);
                    }

                } else {
                    // Generate a deep copy of any JSONObjects
                    // encountered that don't exist in the source object
                    if (value instanceof JSONObject) {
                        object.put(key, new JSONObject(value.toString()));

                    } else if (value instanceof JSONArray) {
                        putArrayDiff(key,
                                (JSONArray) value,
                                null,
                                object);

                        // For all other types, copy them as-is
                    } else {
                        object.put(key, value);
                    }
                }
            } catch (JSONException e) {
                // A JSONException skips only the current key; the loop carries on with the
                // remaining keys.
                e.printStackTrace();
            }
        }

        return object;
    }

    public static void putArrayDiff(String key,
                                    JSONArray sourceArray,
                                    JSONArray oldArray,
                                    JSONObject object) throws JSONException {
        // Keys already ending in _a or _d are stored whole rather than split into added and
        // deleted lists again.
        if (key.endsWith("_a") || key.endsWith("_d")) {
            object.put(key, sourceArray);
        } else {
            // Other arrays are compared as strings through getString, so 1 and "1" match; only
            // key_a and key_d are written, never key itself.
            String str = toQuotedList(sourceArray);
            JSONArray added = new JSONArray();
            JSONArray deleted = new JSONArray();
            String oldStr = oldArray == null ? null : toQuotedList(oldArray);

            // Items are matched whole, quotes included, so "a" is not found inside "ab".
            for (int i = 0; i < sourceArray.length(); i++) {
                // Each occurrence is tested on its own, so duplicates are added more than once,
                // and with no old array every item counts as added. For old ["x","y"] and new
                // ["y","z"] under "tags", tags_a is ["z"] and tags_d is ["x"].
                String val = sourceArray.getString(i);
                if (oldArray == null || !oldStr.contains("\"" + val + "\"")) {
                    added.put(val);
                }
            }

            if (oldArray != null) {
                for (int i = 0; i < oldArray.length(); i++) {
                    String val = oldArray.getString(i);
                    if (!str.contains("\"" + val + "\"")) {
                        deleted.put(val);
                    }
                }
            }

            // Empty lists are left out, so an unchanged array writes nothing at all.
            if (!added.toString().equals("[]")) {
                object.put(key + "_a", added);
            }

            if (!deleted.toString().equals("[]")) {
                object.put(key + "_d", deleted);
            }
        }
    }

    public static String toQuotedList(JSONArray array) {
        // Items are quoted and joined with nothing between them, so an array of a and b gives
        // ["a""b"]; if getString throws, the items read so far are kept and the bracket still
        // closes.
        String str = "[";
        try {
            for (int i = 0; i < array.length(); i++) {
                str = str + "\"" + array.getString(i) + "\"";
            }
        } catch (JSONException ignored) {
        }
        str += "]";
        return str;
    }

    public static synchronized boolean isInstantApp2(Context context) {
        Boolean result;
        // The local appContext shadows the static field, hence the CoreUtils prefix on the cached
        // one.
        Context appContext = context.getApplicationContext();
        // The cache is reused only for the very same application context object; any other context
        // recomputes and replaces both fields.
        if (CoreUtils.appContext == null || CoreUtils.instantAppCache == null || CoreUtils.appContext != appContext) {
            instantAppCache = null;
            // When isAtLeastO() is false, the answer depends only on whether this runtime class can be
            // loaded.
            if (PlatformVersion.isAtLeastO()) {
                result = appContext.getPackageManager().isInstantApp();
            } else {
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    result = true;
                } catch (ClassNotFoundException e) {
                    result = false;
                }
            }
            // Both fields are set only after a result is found, so an exception from the package
            // manager leaves the cache empty for the next call to retry.
            instantAppCache = result;
            CoreUtils.appContext = appContext;
        }

        return instantAppCache;
    }

    public static void initDatabase(Context context) {
        // Every call puts a new helper in dbHelper, but an already open database is kept; a null
        // or closed one is replaced by a writable database from the new helper.
        dbHelper = new DatabaseHelper(context);
        if (database != null) {
            if (!database.isOpen()) {
                database = dbHelper.getWritableDatabase();
            }
        } else {
            database = dbHelper.getWritableDatabase();
        }
    }

    public static void beginTrace(String sectionName) {
        // Sections open only when wd.a is at least 18, the API level that added android.os.Trace;
        // endTrace tests the same value so begin and end stay paired, and each pair must run on
        // one thread.
        int sdkInt = wd.a;
        if (sdkInt >= 18) {
            Trace.beginSection(sectionName);
        }
    }

    public static void endTrace() {
        if (wd.a >= 18) {
            Trace.endSection();
        }
    }
}
