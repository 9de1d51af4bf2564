// Stand-in for AppCompat's AlertController: only the builder's parameter holder, written from its callers.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    public static class AlertParams {
        public final Context a;
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public boolean k = true;
        public View o;

        public AlertParams(Context context) {
            a = context;
        }
    }
}
