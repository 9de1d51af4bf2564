// Stand-in for the Maps SDK's MapView, written from its callers: a view that shows a plain
// in-process map (GoogleMap) and hands it to map-ready callbacks on the main thread; a tap on it is a
// click on the map at that point.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public GoogleMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Makes the map once. */
    public void onCreate(Bundle savedInstanceState) {
        if (map == null) {
            map = new GoogleMap(this);
        }
    }

    /** Shows the map again. */
    public void onResume() {
        invalidate();
    }

    /** The callback gets the map on the main thread. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map != null && event.getAction() == MotionEvent.ACTION_UP) {
            map.click(map.fromScreen(event.getX(), event.getY(), getWidth(), getHeight()));
        }
        return map != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (map != null) {
            map.draw(canvas, getWidth(), getHeight());
        }
    }
}
