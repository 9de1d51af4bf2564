// Stand-in for AppCompat's AppCompatResources: b gives a resource's drawable.
package j;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {
    public static Drawable b(Context context, int id) {
        return context.getDrawable(id);
    }
}
