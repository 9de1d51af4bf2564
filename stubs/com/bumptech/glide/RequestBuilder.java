// Stand-in for Glide's request builder: load(url) sets what to load, into(view)
// loads the resource or the file the URL names off the main thread and puts it into the view, or a
// grey placeholder when it can't be read; nothing is fetched from other machines.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import com.bumptech.glide.RequestManager;

public class RequestBuilder<T> {

    private final Glide glide;
    private final Context context;
    Object model;

    public RequestBuilder(Glide glide, RequestManager requests, Class<T> transcodeClass, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder<T> load(String url) {
        model = url;
        return this;
    }

    public void into(final ImageView view) {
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
