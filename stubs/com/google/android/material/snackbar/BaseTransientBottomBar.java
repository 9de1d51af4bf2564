// Stand-in for Material's BaseTransientBottomBar internals that app/snackbar names: view, the bar's
// content view, onViewHidden(event) once the bar is hidden, onViewShown() once it is shown.
package com.google.android.material.snackbar;

import android.view.View;
import android.view.ViewGroup;

public class BaseTransientBottomBar {
    public View view;
    public boolean shown;
    public int dismissEvent = -1;

    /** Keeps the dismiss event and takes the content off its parent. */
    public void onViewHidden(int event) {
        shown = false;
        dismissEvent = event;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void onViewShown() {
        shown = true;
    }
}
