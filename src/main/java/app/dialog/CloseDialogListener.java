/*
 * A dialog button listener that only dismisses its dialog; any button can reuse the shared
 * INSTANCE.
 */
package app.dialog;

import android.content.DialogInterface;

public final class CloseDialogListener implements DialogInterface.OnClickListener {
    public static final CloseDialogListener INSTANCE = new CloseDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
