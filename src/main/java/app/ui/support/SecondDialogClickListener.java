package app.ui.support;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;
import app.ui.AppUtils;
import app.ui.PreferenceStore;
import com.torvotec.locationchanger.activity.MapsActivity;

public class SecondDialogClickListener implements View.OnClickListener {
    public final MapsActivity activity;
    public SecondDialogClickListener(MapsActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onClick(View view) {
        activity.permissionDialog.dismiss();
        // Only when neither location permission has been granted yet
        if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            if (activity.permissionAllowed) {
                // The screen refresh and the location-enabled check run only when
                // requestLocationPermissions returns true.
                if (activity.requestLocationPermissions(100)) {
                    activity.refreshScreen();
                    activity.checkLocationEnabled();
                }
            }
        }
        // These two steps sit outside the permission branch, so they run on every click.
        PreferenceStore.putBoolean(activity, "SECONDDIALOG", false);
        AppUtils.mockLocationEnabled = false;
    }
}
