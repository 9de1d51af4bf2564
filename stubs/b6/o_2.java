// Stand-in for the Maps SDK's binder wrapper of the map's long-click listener (OnMapLongClickListener): it hands the engine's
// calls on to the listener (a).
package b6;

public final class o_2 {
    public final b_2.c_2 a;

    public o_2(b_2.c_2 listener) {
        a = listener;
    }
}
