/*
 * Handles the "Fake_Gps_Stopped" broadcast that the notification's STOP action sends. It stops the
 * notification service, updates and persists the running flag, and resets the start button if the
 * activity's views exist. It then stops mocking, logging any failure instead of throwing.
 */
package com.torvotec.locationchanger.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.content.res.AppCompatResources;
import com.torvotec.locationchanger.R;
import com.torvotec.locationchanger.activity.MapsActivity;
import com.torvotec.locationchanger.services.NotificationService;

import app.ui.MockLocationService;
import app.ui.PreferenceStore;


public class FakeGpsStopReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("Fake_Gps_Stopped")) {
            Intent intent1 = new Intent(context, NotificationService.class);
            context.stopService(intent1);
            // Inverts the static flag rather than setting it to false. The stored value under
            // "running" is the one BootReceiver reads at boot.
            MapsActivity.isRunning = !MapsActivity.isRunning;
            PreferenceStore.putBoolean(context, "running", MapsActivity.isRunning);

            // The views are static fields on the activity and may be null when it is not on
            // screen. The button is reset and ACTION_STOP_CLICK is broadcast only when all three
            // are set.
            if(MapsActivity.startText != null && MapsActivity.startIcon != null && MapsActivity.startButton != null){
                MapsActivity.startText.setText(R.string.start);
                MapsActivity.startIcon.setImageResource(R.drawable.ic_play);
                MapsActivity.startButton.setBackground(AppCompatResources.getDrawable(context,R.drawable.bg_green));
                context.sendBroadcast(new Intent("com.torvotec.locationchanger.services.ACTION_STOP_CLICK"));
            }

            // Exceptions are swallowed here so the stopService call below still runs.
            try {
                MockLocationService.stopMocking();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try{
                context.stopService(intent1);
            }catch (Exception e){
                Log.e("test", "stopService:exception "+e);
            }
        }
    }
}
