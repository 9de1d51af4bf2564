// Stand-in for the push SDK's entry class (OneSignal), not a rebuilt push service: it keeps the
// handlers the app registers, and a caller delivers a received or an opened notification to them.
package com.onesignal;

import android.content.Context;


public final class OneSignal {

    /** Changes a received notification before it is shown. */
    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent event);
    }

    /** Hears that the user opened a notification. */
    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotification notification);
    }

    private static OSRemoteNotificationReceivedHandler receivedHandler;
    private static OSNotificationOpenedHandler openedHandler;

    public static void setRemoteNotificationReceivedHandler(OSRemoteNotificationReceivedHandler handler) {
        receivedHandler = handler;
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        openedHandler = handler;
    }

    /** A notification arrived: the handler may hand back a changed one; the one to show is returned. */
    public static OSNotification receive(Context context, OSNotification notification) {
        OSNotificationReceivedEvent event = new OSNotificationReceivedEvent(notification);
        if (receivedHandler != null) receivedHandler.remoteNotificationReceived(context, event);
        return event.completed;
    }

    /** The user opened a notification. */
    public static void open(OSNotification notification) {
        if (openedHandler != null) openedHandler.notificationOpened(notification);
    }
}
