// Stand-in for the Maps SDK's binder wrapper of the map's click listener (OnMapClickListener): it hands the engine's
// calls on to the listener (a).
package b6;

public final class n_2 extends maps.rpc.OnMapClickListenerStub {
    public final b_2.b_3 a;

    public n_2(b_2.b_3 listener) {
        a = listener;
    }
}
