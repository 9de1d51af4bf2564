// Stand-in for the Maps SDK's binder wrapper of a map-ready callback (a).
package b6;

public final class f_2 {
    public final c_2 a;

    public f_2(c_2 callback) {
        a = callback;
    }
}
