// Stand-in for the Maps SDK's binder wrapper of the map's click listener (OnMapClickListener): it hands the engine's
// calls on to the listener (a).
package b6;

import com.google.android.gms.maps.GoogleMap;

public final class n_2 extends maps.rpc.OnMapClickListenerStub {
    public final GoogleMap.OnMapClickListener a;

    public n_2(GoogleMap.OnMapClickListener listener) {
        a = listener;
    }
}
