// Stand-in for the Maps SDK's binder wrapper of the map's long-click listener (OnMapLongClickListener): it hands the engine's
// calls on to the listener (a).
package b6;

import com.google.android.gms.maps.GoogleMap;

public final class o_2 {
    public final GoogleMap.OnMapLongClickListener a;

    public o_2(GoogleMap.OnMapLongClickListener listener) {
        a = listener;
    }
}
