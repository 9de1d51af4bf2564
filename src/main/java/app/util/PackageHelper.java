/*
 * Wraps a Context to query the PackageManager for application info, labels and package info, and
 * to tell whether the current binder caller is an instant app. Lookups throw NameNotFoundException
 * for unknown packages, and the caller check defers to CoreUtils.isInstantApp2 for this app's own
 * uid, sharing its static cache.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;
import com.google.android.gms.common.util.PlatformVersion;


public class PackageHelper {
    public final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    public ApplicationInfo getApplicationInfo2(String packageName, int flag) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flag);
    }

    /**
     * Looks the package up with flags 0 and resolves the label from that info; an unknown name
     * throws NameNotFoundException before any label is read.
     */
    public CharSequence getApplicationLabel2(String packageName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
        return context.getPackageManager().getApplicationLabel(applicationInfo);
    }

    public PackageInfo getPackageInfo2(String packageName, int flag) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flag);
    }

    public boolean isCallerInstantApp() {
        // Outside an incoming binder call getCallingUid returns this process's own uid, so direct
        // calls always take this branch.
        if (Binder.getCallingUid() == Process.myUid()) {
            return CoreUtils.isInstantApp2(context);
        }
        if (PlatformVersion.isAtLeastO()) {
            // For other callers the uid is mapped to a package name; a null name, or isAtLeastO() being
            // false, gives false.
            String packageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (packageName != null) {
                return context.getPackageManager().isInstantApp(packageName);
            }
        }
        return false;
    }
}
