// Stand-in for AndroidX core's NotificationCompat.Builder, written from NotificationService's
// calls: the fields mPriority, mColor, mVisibility and mColorized, and mNotification, whose icon
// is set directly; build() builds through the framework builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public class NotificationCompat {

    /** Changes a notification builder before the notification is built. */
    public interface Extender {
        Builder extend(Builder builder);
    }

    public static class Builder {
        public final Notification mNotification = new Notification();
        public int mPriority;
        public int mColor;
        public int mVisibility;
        public boolean mColorized;

        private final Notification.Builder builder;
        private final String packageName;
        private int flags;

        public Builder(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
            packageName = context.getPackageName();
        }

        /** Sets or clears a notification flag, e.g. FLAG_ONGOING_EVENT. */
        public void setFlag(int flag, boolean on) {
            flags = on ? flags | flag : flags & ~flag;
        }

        public void setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
        }

        public void setContentText(CharSequence text) {
            builder.setContentText(text);
        }

        public void setLargeIcon(Bitmap largeIcon) {
            builder.setLargeIcon(largeIcon);
        }

        public void addAction(int icon, CharSequence title, PendingIntent intent) {
            builder.addAction(new Notification.Action.Builder(Icon.createWithResource(packageName, icon), title, intent).build());
        }

        @SuppressWarnings("deprecation")
        public Notification build() {
            builder.setSmallIcon(mNotification.icon).setPriority(mPriority).setColor(mColor)
                    .setVisibility(mVisibility).setColorized(mColorized);
            Notification notification = builder.build();
            notification.flags |= flags;
            return notification;
        }
    }
}
