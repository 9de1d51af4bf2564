// Stand-in for the push SDK's notification: its additional data (a JSON object) and `a`, the
// extender that changes it before it is shown.
package z8;

import org.json.JSONObject;

import app.notification.NotificationCustomizer;

public class f0_2 {
    public final JSONObject additionalData;
    public NotificationCustomizer a;

    public f0_2(JSONObject additionalData) {
        this.additionalData = additionalData;
    }
}
