/*
 * Intercepts each incoming OneSignal remote notification, wraps it in a mutable copy, and attaches
 * a notification extender chosen by device manufacturer. The copy is then handed back to the event
 * so OneSignal goes on with that version.
 */
package com.jalvirio.os_notifications;

import android.content.Context;
import android.os.Build;


import app.dialog.UpdateChecker;

import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;
import notification.DefaultNotificationExtender;


public class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {
    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent) {
        OSNotification notification = notificationReceivedEvent.notification;
        // Overwrite notification here using builder from notification
        OSNotification builder = new OSMutableNotification(notification);
        // This is an exact, case-sensitive match on the reported manufacturer, so any other value,
        // including a differently cased one, gets the default extender.
        if (Build.MANUFACTURER.equals("Xiaomi"))
            builder.notificationExtender = new UpdateChecker(context, 0);
        else
            builder.notificationExtender = new DefaultNotificationExtender(context);
        notificationReceivedEvent.complete(builder);
    }
}
