package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.b_2;

import com.torvotec.locationchanger.R;

/**
 * Only the dialog from the latest showProgress call is kept, so only that one can be dismissed.
 */
public class ProgressDialogHelper {
    public static b_2.a_2 builder;
    public static b_2 dialog;

    public static void showProgress(Activity activity) {
        builder = new b_2.a_2(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.custom_progress, viewGroup, false);

        builder.a.o = dialogView;
        builder.a.k = false;

        dialog = builder.a();
        if (!dialog.isShowing())
            dialog.show();
    }

    /**
     * Does nothing if showProgress never ran or the last dialog is already closed.
     */
    public static void dismissProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


}
