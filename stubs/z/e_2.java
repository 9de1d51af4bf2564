// Stand-in for AndroidX's math helper: linear interpolation.
package z;

public final class e_2 {
    /** (end - start) * fraction + base; with base = start, the value at fraction from start to end. */
    public static float a(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
