/*
 * Started service that shows an ongoing foreground notification with the chosen place as its title
 * and the coordinates as its text. The notification also carries a STOP action that broadcasts to
 * FakeGpsStopReceiver. A preference chooses between a visible, high-priority style and a minimal,
 * private one. The service returns START_STICKY, and a restart with a null intent shows nothing.
 */
package com.torvotec.locationchanger.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import com.torvotec.locationchanger.R;
import com.torvotec.locationchanger.receiver.FakeGpsStopReceiver;

import app.ui.PreferenceStore;

public class NotificationService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart redelivers a null intent. There are then no extras to show, so the
        // method returns without posting a notification.
        if (intent == null) return START_STICKY;

        String getSelectedPlaceName = intent.getStringExtra("place");
        // Example: latitude "12.5" and longitude "3.25" give "Lat :-  12.5  ||  Lng :-  3.25".
        String getSelectedLatitudeLongitude  = "Lat :- "+" "+intent.getStringExtra("latitude")+"  ||  "+"Lng :- "+" "+intent.getStringExtra("longitude");

        // Any exception from building the notification or from startForeground is logged, so the
        // service still returns START_STICKY.
        try {
            showForegroundNotification(getSelectedPlaceName,getSelectedLatitudeLongitude);
        } catch (Exception e) {
            Log.e("test", "onStartCommand: notification service startForeground exception "+e.getMessage());
        }

        return START_STICKY;
    }

    public final void showForegroundNotification(String getSelectedPlaceName, String getSelectedLatitudeLongitude) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id must match the one passed to both builders below; channels exist only
            // from Android O onward.
            NotificationChannel serviceChannel = new NotificationChannel(
                    "AppNameBackgroundService",
                    "Foreground Service Channel",
                    NotificationManager.IMPORTANCE_HIGH
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
        Intent intent = new Intent(this, FakeGpsStopReceiver.class);
        intent.setAction("Fake_Gps_Stopped");

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls. The
        // mutability flag is required on newer Android versions.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = null;

        // The "notification_state" preference defaults to true, which selects the visible style.
        if(PreferenceStore.getBoolean(getApplicationContext(), "notification_state", true)){
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "AppNameBackgroundService");
            builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
            builder.setContentTitle(getSelectedPlaceName);
            // Priority only affects pre-O devices; from O on, the channel's importance applies.
            builder.mPriority = Notification.PRIORITY_MAX;
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            builder.addAction(R.drawable.btn_bg_white, "STOP", pendingIntent);
            builder.setContentText(getSelectedLatitudeLongitude);
            builder.mColor = getResources().getColor(R.color.new_black);
            builder.mColorized = true;
            builder.mNotification.icon = R.mipmap.n_icon;
            notification = builder.build();
        }
        else{
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "AppNameBackgroundService");
            builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
            builder.setContentTitle(getSelectedPlaceName);
            // Private visibility hides the content on a secure lock screen. Minimum priority keeps
            // it low in the shade on pre-O devices.
            builder.mVisibility = Notification.VISIBILITY_PRIVATE;
            builder.mNotification.icon = R.color.TRANSPARENT;
            builder.mPriority = Notification.PRIORITY_MIN;
            builder.addAction(R.drawable.btn_bg_white, "STOP", pendingIntent);
            builder.setContentText(getSelectedLatitudeLongitude);
            notification = builder.build();
        }
        // The fixed id 1 means each call replaces the same notification instead of adding another.
        startForeground(1, notification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; it is only started.
        return null;
    }
}
