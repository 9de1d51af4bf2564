// Stand-in for the push SDK's received-notification event: `d` the notification, `a` completes
// the event with the notification to show.
package z8;

public class m0_2 {
    public final f0_2 d;
    public f0_2 completed;

    public m0_2(f0_2 notification) {
        d = notification;
    }

    public void a(f0_2 notification) {
        completed = notification;
    }
}
