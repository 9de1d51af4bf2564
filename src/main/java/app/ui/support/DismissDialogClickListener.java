package app.ui.support;

import android.app.Dialog;
import android.view.View;

import com.torvotec.locationchanger.activity.MapsActivity;

/**
 * Closes the given dialog; the activity argument is accepted but not stored.
 */
public class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public DismissDialogClickListener(MapsActivity activity1, Dialog dialog1) {
        dialog = dialog1;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

}
