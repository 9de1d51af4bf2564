// Stand-in for Glide's request builder under its shrunk name: w(url) sets what to load, v(view)
// loads the resource or the file the URL names off the main thread and puts it into the view, or a
// grey placeholder when it can't be read; nothing is fetched from other machines.
package w2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

public class g_2<T> {

    private final b_2 glide;
    private final Context context;
    Object model;

    public g_2(b_2 glide, h_2 requests, Class<T> transcodeClass, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public g_2<T> w(String url) {
        model = url;
        return this;
    }

    public void v(final ImageView view) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        glide.executor.execute(new Runnable() {
            @Override
            public void run() {
                final Drawable drawable = load();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.setImageDrawable(drawable);
                    }
                });
            }
        });
    }

    private Drawable load() {
        Drawable drawable = null;
        try {
            if (model instanceof Integer) {
                drawable = Drawable.createFromStream(context.getResources().openRawResource((Integer) model), null);
            } else if (model != null && "file".equals(Uri.parse((String) model).getScheme())) {
                drawable = Drawable.createFromPath(Uri.parse((String) model).getPath());
            }
        } catch (RuntimeException e) {
            drawable = null;
        }
        return drawable != null ? drawable : new ColorDrawable(Color.LTGRAY);
    }
}
