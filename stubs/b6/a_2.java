// Stand-in for the Maps SDK's wrapped handle (a bitmap descriptor or a camera update), written
// from its callers.
package b6;

public class a_2 {
    public final o5.b_2 a;
    public final int b;

    public a_2(o5.b_2 wrapper, int kind) {
        a = wrapper;
        b = kind;
    }
}
