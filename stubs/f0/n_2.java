// Stand-in for AndroidX core's NotificationCompat.Builder, written from NotificationService's
// calls: fields j priority, q colour, r visibility, w colorized, v the notification whose icon is
// set directly; b() builds through the framework builder.
package f0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public class n_2 {
    public final Notification v = new Notification();
    public int j;
    public int q;
    public int r;
    public boolean w;

    private final Notification.Builder builder;
    private final String packageName;
    private int flags;

    public n_2(Context context, String channelId) {
        builder = new Notification.Builder(context, channelId);
        packageName = context.getPackageName();
    }

    /** Sets or clears a notification flag, e.g. 2 (FLAG_ONGOING_EVENT). */
    public void g(int flag, boolean on) {
        flags = on ? flags | flag : flags & ~flag;
    }

    public void e(CharSequence title) {
        builder.setContentTitle(title);
    }

    public void d(CharSequence text) {
        builder.setContentText(text);
    }

    public void h(Bitmap largeIcon) {
        builder.setLargeIcon(largeIcon);
    }

    public void a(int icon, CharSequence title, PendingIntent intent) {
        builder.addAction(new Notification.Action.Builder(Icon.createWithResource(packageName, icon), title, intent).build());
    }

    @SuppressWarnings("deprecation")
    public Notification b() {
        builder.setSmallIcon(v.icon).setPriority(j).setColor(q).setVisibility(r).setColorized(w);
        Notification notification = builder.build();
        notification.flags |= flags;
        return notification;
    }
}
