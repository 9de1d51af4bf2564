// Stand-in for the ad SDK's AdSize, written from its callers.
package k4;

public class f_2 {
    /** The standard 320 x 50 banner. */
    public static final f_2 i = new f_2(320, 50);
    /** The invalid size, used when the screen cannot be measured. */
    public static final f_2 q = new f_2(0, 0);

    public final int a;
    public final int b;
    /** Whether the banner spans the full width. */
    public boolean d;

    public f_2(int width, int height) {
        a = width;
        b = height;
    }
}
