// Stand-in for AppCompat's AlertDialog and its Builder (a_2), built on the framework's AlertDialog.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

public class b_2 extends AlertDialog {

    protected b_2(Context context) {
        super(context);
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
