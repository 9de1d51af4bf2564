// Stand-in for the Maps SDK's map-fragment lifecycle delegate: b is the fragment's map delegate.
package b6;

public final class g_2 implements o5.c_2 {
    public final c6.c_2 b;

    public g_2(c6.c_2 delegate) {
        b = delegate;
    }
}
