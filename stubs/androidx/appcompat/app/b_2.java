// Stand-in for AppCompat's AlertDialog and its Builder (a_2), built on the framework's AlertDialog;
// the builder has the shrunk setters (b message resource, c negative, d positive, a create) and
// the fluent ones UpdateChecker uses.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

public class b_2 extends AlertDialog {

    protected b_2(Context context) {
        super(context);
    }

    /** The button for BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL, or null. */
    public Button c(int which) {
        return getButton(which);
    }

    public static class a_2 {
        public final AlertController.AlertParams a;

        public a_2(Context context) {
            a = new AlertController.AlertParams(context);
        }

        /** Sets the message from a string resource. */
        public a_2 b(int messageId) {
            a.f = a.a.getText(messageId);
            return this;
        }

        /** Sets the negative button. */
        public a_2 c(CharSequence text, DialogInterface.OnClickListener listener) {
            a.i = text;
            a.j = listener;
            return this;
        }

        /** Sets the positive button. */
        public a_2 d(CharSequence text, DialogInterface.OnClickListener listener) {
            a.g = text;
            a.h = listener;
            return this;
        }

        public a_2 setTitle(CharSequence title) {
            a.d = title;
            return this;
        }

        public a_2 setMessage(CharSequence message) {
            a.f = message;
            return this;
        }

        public a_2 setCancelable(boolean cancelable) {
            a.k = cancelable;
            return this;
        }

        public a_2 setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            return c(text, listener);
        }

        public a_2 setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            return d(text, listener);
        }

        public b_2 show() {
            b_2 dialog = a();
            dialog.show();
            return dialog;
        }

        /** Creates the dialog from the parameters. */
        public b_2 a() {
            b_2 dialog = new b_2(a.a);
            if (a.d != null) {
                dialog.setTitle(a.d);
            }
            if (a.f != null) {
                dialog.setMessage(a.f);
            }
            if (a.g != null) {
                dialog.setButton(BUTTON_POSITIVE, a.g, a.h);
            }
            if (a.i != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.i, a.j);
            }
            if (a.o != null) {
                dialog.setView(a.o);
            }
            dialog.setCancelable(a.k);
            return dialog;
        }
    }
}
