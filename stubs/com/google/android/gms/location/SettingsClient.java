// Stand-in for Play services' SettingsClient: checks a LocationSettingsRequest against the
// device's location settings. With location on the task succeeds; with it off it fails with a
// resolvable error whose PendingIntent opens the system's location settings. Tasks complete on
// the main looper.
package com.google.android.gms.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

public class SettingsClient extends GoogleApi<Api.ApiOptions.NoOptions> {

    /** Status code of a failure the user can resolve. */
    private static final int RESOLUTION_REQUIRED = 6;

    public SettingsClient(Activity activity) {
        super(activity);
    }

    @Override
    public Task doNonListenerCall(int methodType, TaskApiCall<?> call) {
        Task task = new Task();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager.isLocationEnabled()) {
            task.setResult(new LocationSettingsResponse());
        } else {
            PendingIntent resolution = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            task.setException(new ResolvableApiException(new Status(RESOLUTION_REQUIRED, resolution)));
        }
        return task;
    }
}
