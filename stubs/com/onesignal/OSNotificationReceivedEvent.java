// Stand-in for the push SDK's received-notification event: the notification, and complete(...) completes
// the event with the notification to show.
package com.onesignal;

import com.onesignal.OSNotification;

public class OSNotificationReceivedEvent {
    public final OSNotification notification;
    public OSNotification completed;

    public OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public void complete(OSNotification notification) {
        completed = notification;
    }
}
