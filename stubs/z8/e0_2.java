// Stand-in for the push SDK's mutable copy of a notification, whose extender may be set.
package z8;

public class e0_2 extends f0_2 {
    public e0_2(f0_2 notification) {
        super(notification.additionalData);
        a = notification.a;
    }
}
