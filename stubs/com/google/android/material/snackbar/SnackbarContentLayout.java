// Stand-in for Material's SnackbarContentLayout: a row with the message (n) and the action
// button (o, hidden until an action is set).
package com.google.android.material.snackbar;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
    public final TextView n;
    public final Button o;

    public SnackbarContentLayout(Context context) {
        super(context);
        n = new TextView(context);
        o = new Button(context);
        o.setVisibility(GONE);
        addView(n);
        addView(o);
    }
}
