package app.ui.support;

import android.view.View;

import com.torvotec.locationchanger.activity.MapsActivity;

/**
 * Closes only the mock-location dialog; the maps screen stays open.
 */
public class DismissMapsClickListener implements View.OnClickListener {
    public final MapsActivity activity;
    public DismissMapsClickListener(MapsActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onClick(View view) {
        activity.mockPermissionDialog.dismiss();
    }

}
