package app.callback;

import android.app.Activity;
import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;
import com.torvotec.locationchanger.activity.MapsActivity;

/**
 * Receives the outcome of the location settings prompt. When the user switched location on, the
 * map recenters on the device position as the 5 s check would have.
 */
public class IntentSenderResultCallback implements ActivityResultCallback {
    public final MapsActivity activity;

    public IntentSenderResultCallback(MapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object o) {
        if (((ActivityResult) o).getResultCode() == Activity.RESULT_OK) {
            activity.checkLocationEnabled();
        }
    }
}
