package com.jalvirio.os_notifications;

import android.content.Context;
import android.os.Build;

import com.onesignal.y0_2;

import app.dialog.UpdateChecker;

import notification.DefaultNotificationExtender;

import z8.e0_2;
import z8.f0_2;
import z8.m0_2;

/**
 * Chooses a notification extender by device maker for each incoming remote notification.
 */
public class NotificationServiceExtension implements y0_2.v_2 {
    @Override
    public void remoteNotificationReceived(Context context, m0_2 notificationReceivedEvent) {
        f0_2 notification = notificationReceivedEvent.d;
        // Overwrite notification here using builder from notification
        f0_2 builder = new e0_2(notification);
        // The maker string is compared exactly and case-sensitively, so any other spelling falls
        // to the default extender.
        if (Build.MANUFACTURER.equals("Xiaomi"))
            builder.a = new UpdateChecker(context, 0);
        else
            builder.a = new DefaultNotificationExtender(context);
        // The builder, carrying the chosen extender, is handed back to the event.
        notificationReceivedEvent.a(builder);
    }
}
