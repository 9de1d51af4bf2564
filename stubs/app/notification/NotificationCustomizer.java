// Stand-in for AndroidX core's NotificationCompat.Extender: changes a notification builder
// (NotificationCompat.Builder) before the notification is built.
package app.notification;

import androidx.core.app.NotificationCompat;

public interface NotificationCustomizer {
    NotificationCompat.Builder customize(NotificationCompat.Builder builder);
}
