/*
 * Dismisses the activity's permissionDialog and then finishes the maps activity, so one click
 * closes both the dialog and the screen.
 */
package app.ui.support;

import android.view.View;

import com.torvotec.locationchanger.activity.MapsActivity;

public class CloseMapsClickListener implements View.OnClickListener {
    public final MapsActivity activity;
    public CloseMapsClickListener(MapsActivity activity1) {
        activity = activity1;
    }
    @Override
    public void onClick(View view) {
        activity.permissionDialog.dismiss();
        activity.finish();
    }

}
