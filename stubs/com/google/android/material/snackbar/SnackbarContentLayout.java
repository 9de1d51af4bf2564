// Stand-in for Material's SnackbarContentLayout: a row with the message (messageView) and the
// action button (actionView, hidden until an action is set).
package com.google.android.material.snackbar;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
    public final TextView messageView;
    public final Button actionView;

    public SnackbarContentLayout(Context context) {
        super(context);
        messageView = new TextView(context);
        actionView = new Button(context);
        actionView.setVisibility(GONE);
        addView(messageView);
        addView(actionView);
    }
}
