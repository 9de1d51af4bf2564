// Stand-in for Material's Snackbar, written from its callers: a text bar shown at the bottom of
// the nearest CoordinatorLayout or content frame, removed when its duration ends.
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class Snackbar {

    private final FrameLayout parent;
    private final TextView bar;
    private final int duration;

    private Snackbar(FrameLayout parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        bar = new TextView(parent.getContext());
        bar.setText(text);
        bar.setTextColor(Color.WHITE);
        bar.setBackgroundColor(0xFF323232);
        bar.setPadding(32, 24, 32, 24);
    }

    /**
     * make: a bar with the text for the view's CoordinatorLayout or content frame. Duration -1 is
     * short, 0 long, -2 until removed, anything else milliseconds.
     */
    public static Snackbar make(View view, CharSequence text, int duration) {
        FrameLayout parent = null;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof CoordinatorLayout || (v instanceof FrameLayout && v.getId() == android.R.id.content)) {
                parent = (FrameLayout) v;
                break;
            }
            if (v instanceof FrameLayout) {
                parent = (FrameLayout) v;
            }
        }
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view.");
        }
        return new Snackbar(parent, text, duration);
    }

    /** Shows the bar. */
    public void show() {
        parent.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        int millis = duration == -1 ? 1500 : duration == 0 ? 2750 : duration;
        if (duration != -2) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> parent.removeView(bar), millis);
        }
    }
}
