/*
 * Shows and hides one app-wide progress dialog. showProgress builds a non-cancellable dialog from
 * custom_progress and keeps it in the static dialog field. dismissProgress closes whatever dialog
 * that field holds, so the two calls can come from different places.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import com.torvotec.locationchanger.R;

public class ProgressDialogHelper {
    public static AlertDialog.Builder builder;
    public static AlertDialog dialog;

    public static void showProgress(Activity activity) {
        builder = new AlertDialog.Builder(activity);

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.custom_progress, viewGroup, false);

        builder.P.mView = dialogView;
        builder.P.mCancelable = false;

        dialog = builder.create();
        if (!dialog.isShowing())
            dialog.show();
    }

    public static void dismissProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


}
