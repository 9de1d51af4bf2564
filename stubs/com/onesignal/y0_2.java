// Stand-in for the push SDK's entry class (OneSignal), not a rebuilt push service: it keeps the
// handlers the app registers, and a caller delivers a received or an opened notification to them.
package com.onesignal;

import android.content.Context;

import z8.f0_2;
import z8.m0_2;

public final class y0_2 {

    /** Changes a received notification before it is shown. */
    public interface v_2 {
        void remoteNotificationReceived(Context context, m0_2 event);
    }

    /** Hears that the user opened a notification. */
    public interface t_2 {
        void notificationOpened(f0_2 notification);
    }

    private static v_2 receivedHandler;
    private static t_2 openedHandler;

    public static void setRemoteNotificationReceivedHandler(v_2 handler) {
        receivedHandler = handler;
    }

    public static void setNotificationOpenedHandler(t_2 handler) {
        openedHandler = handler;
    }

    /** A notification arrived: the handler may hand back a changed one; the one to show is returned. */
    public static f0_2 receive(Context context, f0_2 notification) {
        m0_2 event = new m0_2(notification);
        if (receivedHandler != null) receivedHandler.remoteNotificationReceived(context, event);
        return event.completed;
    }

    /** The user opened a notification. */
    public static void open(f0_2 notification) {
        if (openedHandler != null) openedHandler.notificationOpened(notification);
    }
}
