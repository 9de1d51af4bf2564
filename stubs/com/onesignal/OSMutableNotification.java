// Stand-in for the push SDK's mutable copy of a notification, whose extender may be set.
package com.onesignal;

import com.onesignal.OSNotification;

public class OSMutableNotification extends OSNotification {
    public OSMutableNotification(OSNotification notification) {
        super(notification.additionalData);
        notificationExtender = notification.notificationExtender;
    }
}
