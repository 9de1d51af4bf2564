// Stand-in for the ad SDK's client singleton: f the instance, a its device helper.
package q5;

import android.content.Context;
import android.provider.Settings;

public final class dk {
    public static final dk f = new dk();
    public final DeviceIds a = new DeviceIds();

    public static final class DeviceIds {
        /** The device's id, as a test device is named. */
        public String l(Context context) {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }
}
