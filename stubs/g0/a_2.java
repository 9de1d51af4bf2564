// Stand-in for AndroidX core's ContextCompat, written from its callers.
package g0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {

    /** The shared lock object. */
    public static final Object a = new Object();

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
