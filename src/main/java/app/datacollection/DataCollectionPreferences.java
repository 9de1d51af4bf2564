/*
 * Works out once, when the object is built, whether data collection starts enabled. It checks a
 * per-app SharedPreferences entry first, then the manifest meta-data key of the same name, and
 * falls back to true. The context is normalised before the preferences file is opened, and the
 * resolved flag is kept in a public field.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import com.google.firebase.events.Publisher;

/**
 * Helper class to handle data collection preferences and callbacks.
 */
public class DataCollectionPreferences  {
    /**
     * Its file name is a fixed prefix plus appName, so each app name reads and writes its own
     * preferences file.
     */
    public final SharedPreferences prefs;

    /**
     * Assigned only in the constructor: true unless a stored preference or the manifest meta-data
     * says otherwise.
     */
    public boolean dataCollectionEnabled;
    public final Publisher callbacks;
    public final Context context;

    public DataCollectionPreferences(Context context, String appName, Publisher callbacks) {
        this.context = applicationContext(context);
        prefs = this.context.getSharedPreferences("com.google.firebase.common.prefs:" + appName, 0);
        this.callbacks = callbacks;

        // Initialize default value
        boolean enabled = true;
        // The stored preference takes precedence. For example, a stored false with manifest
        // meta-data true gives false, because the manifest branch is never reached.
        if (prefs.contains("firebase_data_collection_default_enabled")) {
            enabled = prefs.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            PackageManager pm;
            try {
                pm = this.context.getPackageManager();
                if (pm != null) {
                    // If the package lookup throws NameNotFoundException, the catch below leaves
                    // enabled at true.
                    ApplicationInfo appInfo = pm.getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
                    if (appInfo != null && appInfo.metaData != null && appInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                        enabled = appInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // keep the default value
            }
        }

        dataCollectionEnabled = enabled;
    }

    /**
     * From API level N up this returns the application context; below N the given context is
     * returned unchanged.
     */
    private Context applicationContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context = context.getApplicationContext();
            } else {
                context = null;
            }
        }
        return context;
    }
}
