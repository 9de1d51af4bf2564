// Stand-in for AndroidX core's NotificationCompat.Extender: changes a notification builder
// (f0.n_2) before the notification is built.
package app.notification;

public interface NotificationCustomizer {
    f0.n_2 customize(f0.n_2 builder);
}
