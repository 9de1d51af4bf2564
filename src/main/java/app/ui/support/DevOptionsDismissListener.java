package app.ui.support;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.torvotec.locationchanger.activity.MapsActivity;

public class DevOptionsDismissListener implements DialogInterface.OnDismissListener {
    public final MapsActivity activity;
    public DevOptionsDismissListener(MapsActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // A device with no activity for this action throws from startActivity; the exception is
        // only printed, so the enabled check below still runs.
        try {
            activity.startActivity(new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A missing setting reads as the default 0, which counts as disabled and leads to the
        // toast and device info screen.
        int x = Settings.Secure.getInt(activity.getContentResolver(), "development_settings_enabled", 0);
        if (x != 0) {
            return;
        }
        Log.e("MK", "onClick: 2");
        Toast.makeText(activity, "Please turn on Developer Options first", Toast.LENGTH_LONG).show();
        activity.startActivity(new Intent("android.settings.DEVICE_INFO_SETTINGS"));

    }

}
