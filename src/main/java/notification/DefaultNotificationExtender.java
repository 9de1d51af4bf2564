package notification;

import android.content.Context;

import com.torvotec.locationchanger.R;

import app.notification.NotificationCustomizer;

/**
 * Styles push notifications on makers other than Xiaomi: the app colour and the notification
 * icon that NotificationService uses (Xiaomi gets the launcher icon from UpdateChecker).
 */
public final class DefaultNotificationExtender implements NotificationCustomizer {

    public final Context context;

    public DefaultNotificationExtender(final Context context) {
        this.context = context;
    }

    @Override
    public f0.n_2 customize(f0.n_2 notificationBuilder) {
        notificationBuilder.q = g0.a_2.b(context, R.color.colorPrimary);
        notificationBuilder.v.icon = R.mipmap.n_icon;
        return notificationBuilder;
    }
}
