// Stand-in for AndroidX core's ContextCompat, written from its callers.
package g0;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

public class a_2 {

    /** The shared lock object. */
    public static final Object a = new Object();

    /** The permission's state for this process: 0 granted, -1 denied. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /** A colour resource, themed by the context. */
    public static int b(Context context, int id) {
        return context.getColor(id);
    }

    /** Starts a service that promises to call startForeground. */
    public static void c(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static class b_2 {
        /** The drawable of a resource id, themed by the context. */
        public static Drawable b(Context context, int id) {
            return context.getDrawable(id);
        }
    }

    public static class d_2 {
        /** The application's context. */
        public static Context a(Context context) {
            return context.getApplicationContext();
        }
    }
}
