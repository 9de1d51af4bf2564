/*
 * Tests under Robolectric how DataCollectionPreferences sets its dataCollectionEnabled flag: a
 * value stored in the per-app prefs file wins over the manifest meta-data value, and with neither
 * the flag is true. Each check builds a fresh instance through enabled, and the manifest value is
 * set or removed by editing the shadow package manager's application info.
 */
package app.datacollection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.events.Publisher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;


@RunWith(RobolectricTestRunner.class)
public class DataCollectionPreferencesTest {

    private static final String KEY = "firebase_data_collection_default_enabled";
    private final Application app = RuntimeEnvironment.getApplication();
    private final Publisher callbacks = new Publisher() {};

    private ShadowPackageManager packages() {
        return shadowOf(app.getPackageManager());
    }

    /**
     * Replaces the package's whole meta-data bundle, so KEY is the only entry afterwards.
     */
    private void setManifestValue(boolean enabled) {
        Bundle metaData = new Bundle();
        metaData.putBoolean(KEY, enabled);
        packages().getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
    }

    /**
     * The flag is read straight after construction, so the constructor alone makes the choice;
     * callbacks is an empty Publisher.
     */
    private boolean enabled(String appName) {
        return new DataCollectionPreferences(app, appName, callbacks).dataCollectionEnabled;
    }

    @Test
    public void defaultsToTrueWithoutStoredOrManifestValue() {
        assertTrue(enabled("demo"));
    }

    @Test
    public void manifestValueAppliesWhenNoneIsStored() {
        setManifestValue(false);
        assertFalse(enabled("demo"));
    }

    @Test
    public void storedValueInTheAppsPrefsFileWinsOverManifest() {
        setManifestValue(true);
        // Both directions are checked: a stored false beats a manifest true, then a stored true
        // beats a manifest false, each under its own app name, since the prefs file name ends with
        // that name.
        app.getSharedPreferences("com.google.firebase.common.prefs:demo", Context.MODE_PRIVATE)
                .edit().putBoolean(KEY, false).commit();
        assertFalse(enabled("demo"));
        setManifestValue(false);
        app.getSharedPreferences("com.google.firebase.common.prefs:other", Context.MODE_PRIVATE)
                .edit().putBoolean(KEY, true).commit();
        assertTrue(enabled("other"));
    }

    @Test
    public void missingPackageKeepsTheDefault() {
        // With the package gone there is no manifest value, and the test expects the flag to stay
        // true.
        packages().removePackage(app.getPackageName());
        assertTrue(enabled("demo"));
    }
}
