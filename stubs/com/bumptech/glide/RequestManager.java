// Stand-in for Glide's request manager: glide the Glide instance, context the context;
// load(resource) starts a request for a resource.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class RequestManager {
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder<Drawable> load(Integer resourceId) {
        RequestBuilder<Drawable> request = new RequestBuilder<>(glide, this, Drawable.class, context);
        request.model = resourceId;
        return request;
    }
}
