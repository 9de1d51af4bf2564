/*
 * A dialog button listener whose behaviour depends on which constructor built it. Built with a
 * Context, a click finishes that Activity. Built with a DialogCallback, a click dismisses the
 * dialog and clears AppState's selected place.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.torvotec.locationchanger.activity.MapsActivity;

import java.util.Objects;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    // 0: dismiss for a dialog callback, 1: finish the activity held in target
    public final int classId;
    public final Object target;

    public ExitDialogListener(DialogCallback dialogCallback) {
        classId = 0;
        target = dialogCallback;
    }

    /**
     * The Context must be an Activity, or the cast in onClick throws ClassCastException.
     */
    public ExitDialogListener(Context context) {
        classId = 1;
        target = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (classId != 0) {
            ((Activity) (Context) target).finish();
            return;
        }

        final DialogCallback dialogCallback = (DialogCallback) target;
        dialogInterface.dismiss();
        // The callback must be a MapsActivity.DialogCallbackImpl; a null one throws
        // NullPointerException after the dialog is already dismissed.
        Objects.requireNonNull((MapsActivity.DialogCallbackImpl) dialogCallback);

        AppState.selectedPlace = null;
    }
}
