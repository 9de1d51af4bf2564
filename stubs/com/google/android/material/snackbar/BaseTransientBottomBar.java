// Stand-in for Material's BaseTransientBottomBar internals that app/snackbar names: d the bar's
// content view, d(event) once the bar is hidden, e() once it is shown.
package com.google.android.material.snackbar;

import android.view.View;
import android.view.ViewGroup;

public class BaseTransientBottomBar {
    public View d;
    public boolean shown;
    public int dismissEvent = -1;

    /** onViewHidden: keeps the dismiss event and takes the content off its parent. */
    public void d(int event) {
        shown = false;
        dismissEvent = event;
        if (d != null && d.getParent() instanceof ViewGroup) {
            ((ViewGroup) d.getParent()).removeView(d);
        }
    }

    /** onViewShown */
    public void e() {
        shown = true;
    }
}
