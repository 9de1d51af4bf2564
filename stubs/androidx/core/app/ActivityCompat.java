// Stand-in for AndroidX core's ActivityCompat, written from its callers.
package androidx.core.app;

import android.app.Activity;

public final class ActivityCompat {
    /** Asks the user for the permissions; the answer arrives in onRequestPermissionsResult. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    /** Whether the system would still show its own prompt with a rationale for the permission. */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
