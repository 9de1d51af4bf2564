// Stand-in for AppCompat's AlertDialog and its Builder, built on the framework's AlertDialog;
// the builder keeps its parameters in P and has the setters its callers use.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
        }

        /** Sets the message from a string resource. */
        public Builder setMessage(int messageId) {
            P.mMessage = P.mContext.getText(messageId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            P.mTitle = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            P.mMessage = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            P.mCancelable = cancelable;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.mNegativeButtonText = text;
            P.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.mPositiveButtonText = text;
            P.mPositiveButtonListener = listener;
            return this;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }

        /** Creates the dialog from the parameters. */
        public AlertDialog create() {
            // Builds a framework dialog with its default theme, whereas AppCompat's Builder
            // resolves an alert theme and uses its own AlertController.
            AlertDialog dialog = new AlertDialog(P.mContext);
            if (P.mTitle != null) {
                dialog.setTitle(P.mTitle);
            }
            if (P.mMessage != null) {
                dialog.setMessage(P.mMessage);
            }
            if (P.mPositiveButtonText != null) {
                dialog.setButton(BUTTON_POSITIVE, P.mPositiveButtonText, P.mPositiveButtonListener);
            }
            if (P.mNegativeButtonText != null) {
                dialog.setButton(BUTTON_NEGATIVE, P.mNegativeButtonText, P.mNegativeButtonListener);
            }
            if (P.mView != null) {
                dialog.setView(P.mView);
            }
            // Unlike AppCompat, a cancelable dialog here is not also set to cancel on touches
            // outside it.
            dialog.setCancelable(P.mCancelable);
            return dialog;
        }
    }
}
