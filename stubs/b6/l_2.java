// Stand-in for the Maps SDK's binder wrapper of the map's marker-click listener (OnMarkerClickListener): it hands the engine's
// calls on to the listener (a).
package b6;

public final class l_2 {
    public final b_2.a_2 a;

    public l_2(b_2.a_2 listener) {
        a = listener;
    }
}
