/*
 * At boot, restarts location mocking if the saved "running" flag was true. It uses the saved place
 * and coordinates, marks the activity's static running flag, and starts the notification service
 * with the same values. If the stored coordinates fail to parse or mocking throws, nothing else
 * happens.
 */
package com.torvotec.locationchanger.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;
import com.torvotec.locationchanger.activity.MapsActivity;
import com.torvotec.locationchanger.services.NotificationService;

import app.ui.MockLocationService;
import app.ui.PreferenceStore;


public class BootReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other broadcast action is ignored.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            Log.e("aa", "onReceive: outside");
            if (PreferenceStore.getBoolean(context, "running", false)) {
                Intent serviceIntent = new Intent(context, NotificationService.class);

                String getSelectedPlaceName = PreferenceStore.getString(context, "place", "null");
                // Coordinates are stored as strings. A missing key falls back to "0.00000000",
                // which parses to 0.0.
                String getSelectedLatitude = PreferenceStore.getString(context, "latitude", "0.00000000");
                String getSelectedLongitude = PreferenceStore.getString(context, "longitude", "0.00000000");

                try {
                    // parseDouble throws NumberFormatException on a malformed stored string; the
                    // catch below handles that together with any mocking failure.
                    MockLocationService.startMocking(context,Double.parseDouble(getSelectedLatitude),Double.parseDouble(getSelectedLongitude));
                }catch (Exception e){
                    // No mocking started, so no running state and no notification either.
                    Log.e("aa", "onReceive:catch "+e.getMessage());
                    return;
                }
                // This is set only after startMocking has returned without throwing.
                MapsActivity.isRunning = true;
                // Passed as string extras because the service reads them back with getStringExtra.
                serviceIntent.putExtra("place", getSelectedPlaceName);
                serviceIntent.putExtra("latitude", getSelectedLatitude);
                serviceIntent.putExtra("longitude", getSelectedLongitude);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From Android O onward, a service started from the background must be started
                    // as a foreground service. It must then call startForeground, which the
                    // service does in showForegroundNotification.
                    ContextCompat.startForegroundService(context, serviceIntent);
                } else {
                    context.startService(serviceIntent);
                }
            }
        }
    }
}
