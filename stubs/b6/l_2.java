// Stand-in for the Maps SDK's binder wrapper of the map's marker-click listener (OnMarkerClickListener): it hands the engine's
// calls on to the listener (a).
package b6;

import com.google.android.gms.maps.GoogleMap;

public final class l_2 {
    public final GoogleMap.OnMarkerClickListener a;

    public l_2(GoogleMap.OnMarkerClickListener listener) {
        a = listener;
    }
}
