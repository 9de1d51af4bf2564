// Stand-in for Lottie's animation view, written from its callers: setAnimation(raw resource)
// shows that resource's picture (the placeholders are still images) and g() plays it, which for
// a still picture means showing it.
package com.airbnb.lottie;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public int animationResId;
    public boolean playing;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimation(int rawRes) {
        animationResId = rawRes;
        setImageBitmap(BitmapFactory.decodeStream(getResources().openRawResource(rawRes)));
    }

    public void playAnimation() {
        playing = true;
    }
}
