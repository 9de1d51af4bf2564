package app.ui.support;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.torvotec.locationchanger.R;
import com.torvotec.locationchanger.activity.MapsActivity;

public class RateDialogClickListener implements View.OnClickListener {
    public final MapsActivity activity;
    public final Dialog dialog;
    public RateDialogClickListener(MapsActivity activity1, Dialog dialog1) {
        activity = activity1;
        dialog = dialog1;
    }

    @Override
    public void onClick(View view) {
        if (activity.locationRequested) {
            dialog.dismiss();
            String packageName = activity.getPackageName();
            try {
                // The market scheme needs an app that handles it; otherwise
                // ActivityNotFoundException falls through to the web URL for the same package
                // name.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException ignored) {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));

            }
        } else {

            // The snackbar is anchored to a layout inside the dialog, so it appears over the
            // still-open dialog.
            CoordinatorLayout snackBar = (CoordinatorLayout) dialog.findViewById(R.id.snack_bar_rate_dialog);
            if (activity.cameraMoved) {
                dialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                builder.setMessage(R.string.thank_you_for_your_valuable_rating);
                // Setting mCancelable to false on the builder's params blocks back and
                // outside-touch dismissal, so the OK button is the only way to close the alert.
                AlertController.AlertParams params = builder.P;
                params.mCancelable = false;

                params.mPositiveButtonText = "OK";

                params.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                };

                builder.create().show();
            } else {
                // A duration of -1 is Snackbar.LENGTH_SHORT.
                Snackbar.make(snackBar, "Please select star and press rate now.", -1).show();
            }
        }


    }
}
