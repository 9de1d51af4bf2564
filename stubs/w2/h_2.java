// Stand-in for Glide's request manager under its shrunk name: n the Glide instance, o the context;
// j(resource) starts a request for a resource.
package w2;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class h_2 {

    public final b_2 n;
    public final Context o;

    public h_2(b_2 glide, Context context) {
        n = glide;
        o = context;
    }

    public g_2<Drawable> j(Integer resourceId) {
        g_2<Drawable> request = new g_2<>(n, this, Drawable.class, o);
        request.model = resourceId;
        return request;
    }
}
