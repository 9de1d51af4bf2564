/*
 * Serves two roles. As a NotificationCompat.Extender, it applies the app's primary colour and
 * launcher icon to a notification builder. As a Task completion listener, it runs after a Firebase
 * Remote Config fetch, reads the "update_1" value and parses it with Gson into UpdateData. Only
 * the first update entry is consulted. Depending on that entry's type, it shows a non-cancelable
 * dialog offering either an optional update or one whose other button exits the activity.
 */
package app.dialog;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import app.dialog.DismissListener;
import app.ui.DismissAndNotifyAltListener;
import app.ui.DismissAndNotifyListener;
import app.ui.UpdateDataRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import com.torvotec.locationchanger.R;
import com.torvotec.locationchanger.model.UpdateData;

public final class UpdateChecker implements NotificationCompat.Extender, OnCompleteListener {

    public final Context context;

    /**
     * The Context must be an Activity for the type "2" dialog, because ExitDialogListener casts it
     * to one when EXIT is pressed.
     */
    public UpdateChecker(final Context context, final int dialogId) {
        this.context = context;
    }

    @Override
    public NotificationCompat.Builder extend(NotificationCompat.Builder notificationBuilder) {
        // Writes the builder's colour and small icon fields directly and returns the same builder
        // so callers can keep chaining.
        notificationBuilder.mColor = ContextCompat.getColor(context, R.color.colorPrimary);
        notificationBuilder.mNotification.icon = R.mipmap.mi_launcher;
        return notificationBuilder;
    }

    @Override
    public void onComplete(Task result) {
        // A failed task shows nothing. A successful one reads whatever value Remote Config
        // currently holds for the key.
        if (result.isSuccessful()) {
            String updateString = FirebaseRemoteConfig.getInstance().getString("update_1");
            Log.e("aa", "onComplete:update " + updateString);

            // Malformed JSON makes Gson throw JsonSyntaxException here, before any dialog is
            // built.
            UpdateData user = new Gson().fromJson(updateString, new UpdateDataRequest().getType());
            // An unset value or an empty update list shows nothing.
            if (user == null || user.getUpdateArr() == null || user.getUpdateArr().isEmpty()) {
                return;
            }
            // A dialog appears only when the first entry's version code exceeds 3; e.g. 4 shows
            // one, and 3 shows nothing.
            if (user.getUpdateArr().get(0).getVersion_code() > 3) {

                // update_type is compared as a string. "1" gives CANCEL/UPDATE, "2" gives
                // EXIT/UPDATE, and any other value shows nothing. A null update_type throws
                // NullPointerException in the switch.
                switch (user.getUpdateArr().get(0).getUpdate_type()) {
                    case "1":
                        // setCancelable(false) stops back presses and outside taps from closing
                        // the dialog, so one of its two buttons must be used.
                        new AlertDialog.Builder(context)
                                .setTitle(user.getUpdateArr().get(0).getUpdate_title())
                                .setMessage(user.getUpdateArr().get(0).getUpdate_text())
                                .setCancelable(false).setNegativeButton("CANCEL", DismissListener.INSTANCE)
                                .setPositiveButton("UPDATE", new DismissAndNotifyListener(context))
                                .show();
                        break;
                    case "2":
                        new AlertDialog.Builder(context)
                                .setTitle(user.getUpdateArr().get(0).getUpdate_title())
                                .setMessage(user.getUpdateArr().get(0).getUpdate_text())
                                .setCancelable(false).setNegativeButton("EXIT", new ExitDialogListener(context))
                                .setPositiveButton("UPDATE", new DismissAndNotifyAltListener(context))
                                .show();
                        break;
                    default:
                        break;
                }

            }
        }
    }
}
