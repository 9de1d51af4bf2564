/*
 * Dialog button listener that dismisses the dialog, then passes it with the constructor's Context
 * to DialogDismissHelper.afterDismiss, the same as DismissAndNotifyAltListener.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;

public class DismissAndNotifyListener implements DialogInterface.OnClickListener {
    public final Context context;

    public DismissAndNotifyListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        DialogDismissHelper.afterDismiss(context, dialog);
    }
}
