package notification;

import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import com.torvotec.locationchanger.R;


/**
 * Styles push notifications on makers other than Xiaomi: the app colour and the notification
 * icon that NotificationService uses (Xiaomi gets the launcher icon from UpdateChecker).
 */
public final class DefaultNotificationExtender implements NotificationCompat.Extender {

    public final Context context;

    public DefaultNotificationExtender(final Context context) {
        this.context = context;
    }

    @Override
    public NotificationCompat.Builder extend(NotificationCompat.Builder notificationBuilder) {
        notificationBuilder.mColor = ContextCompat.getColor(context, R.color.colorPrimary);
        notificationBuilder.mNotification.icon = R.mipmap.n_icon;
        return notificationBuilder;
    }
}
