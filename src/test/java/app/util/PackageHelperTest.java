/*
 * Checks PackageHelper against Robolectric's shadow PackageManager. getApplicationLabel2 returns
 * an installed package's label or throws NameNotFoundException. isCallerInstantApp decides by the
 * binder's calling UID: with the default, which is this process, the app's own flags decide, and
 * for another UID the package name mapped to that UID is looked up and its instant flag is read.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class PackageHelperTest {

    /**
     * An arbitrary UID that is not this app's, used as a foreign caller.
     */
    private static final int OTHER_UID = 12345;
    private final Application app = RuntimeEnvironment.getApplication();
    private final PackageHelper helper = new PackageHelper(app);

    private ShadowPackageManager packages() {
        return shadowOf(app.getPackageManager());
    }

    private void install(String packageName, String label, boolean instant) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        // The instant bit in privateFlags is what marks a package as an instant app here.
        if (instant) info.applicationInfo.privateFlags |= ApplicationInfo.PRIVATE_FLAG_INSTANT;
        packages().installPackage(info);
    }

    @Test
    public void labelOfAnInstalledPackageElseNameNotFound() throws Exception {
        install("com.example.other", "Other", false);
        assertEquals("Other", helper.getApplicationLabel2("com.example.other").toString());
        assertThrows(PackageManager.NameNotFoundException.class, () -> helper.getApplicationLabel2("com.example.missing"));
    }

    @Test
    public void ownProcessAsksWhetherThisAppIsInstant() {
        // The flag is set on the shadow's stored PackageInfo for this app, so the helper's lookup
        // sees it without a reinstall.
        packages().getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.privateFlags |=
                ApplicationInfo.PRIVATE_FLAG_INSTANT;
        assertTrue(helper.isCallerInstantApp());
    }

    @Test
    public void otherCallerIsCheckedByThePackageOfItsUid() {
        ShadowBinder.setCallingUid(OTHER_UID);
        // Before any package is mapped to the UID, the answer is false rather than an exception.
        assertFalse(helper.isCallerInstantApp());
        install("com.example.instant", "Instant", true);
        packages().setNameForUid(OTHER_UID, "com.example.instant");
        assertTrue(helper.isCallerInstantApp());
        install("com.example.plain", "Plain", false);
        // Remapping the same UID to a plain package turns the answer back to false.
        packages().setNameForUid(OTHER_UID, "com.example.plain");
        assertFalse(helper.isCallerInstantApp());
    }
}
