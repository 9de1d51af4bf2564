// Stand-in for Material's NavigationView: the drawer's panel, a FrameLayout holding its items.
// Its item listener type OnNavigationItemSelectedListener declares nothing the app implements, since the app's drawer rows
// carry their own click listeners.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {
    public OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnNavigationItemSelectedListener {
    }
}
