// Stand-in for Play services' SettingsClient: checks a LocationSettingsRequest against the
// device's location settings. With location on the task succeeds; with it off it fails with a
// resolvable error whose PendingIntent opens the system's location settings. Tasks complete on
// the main looper.
package a6;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.Status;

public class e_2 extends com.google.android.gms.common.api.b_2<com.google.android.gms.common.api.a_2.d_2.c_2> {

    /** Status code of a failure the user can resolve. */
    private static final int RESOLUTION_REQUIRED = 6;

    public e_2(Activity activity) {
        super(activity);
    }

    @Override
    public j6.i_2 b(int methodKey, f5.k_2<?> call) {
        j6.x_2 task = new j6.x_2();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager.isLocationEnabled()) {
            task.setResult(new d_2());
        } else {
            PendingIntent resolution = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            task.setException(new e5.d_2(new Status(RESOLUTION_REQUIRED, resolution)));
        }
        return task;
    }
}
