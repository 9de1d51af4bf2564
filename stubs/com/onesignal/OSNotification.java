// Stand-in for the push SDK's notification: its additional data (a JSON object) and
// notificationExtender, the extender that changes it before it is shown.
package com.onesignal;

import org.json.JSONObject;

import androidx.core.app.NotificationCompat;

public class OSNotification {
    public final JSONObject additionalData;
    public NotificationCompat.Extender notificationExtender;

    public OSNotification(JSONObject additionalData) {
        this.additionalData = additionalData;
    }
}
