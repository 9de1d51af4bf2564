/*
 * Reads and writes typed values in one private SharedPreferences file named by PREFS_NAME, which
 * every static getter and putter opens through prefs, so this class holds no state of its own.
 * Writes use apply, which updates the in-memory values at once and saves to disk in the
 * background, so a read just after a put sees the new value.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and running state, kept in one SharedPreferences file.
 */
public class PreferenceStore {

    /**
     * Changing this name points every call at another file, so values stored under the old name
     * are no longer read.
     */
    public static final String PREFS_NAME = "location_changer_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
