// Stand-in for the Maps SDK's binder wrapper of the map's marker-click listener (OnMarkerClickListener): it
// hands the engine's calls on to the listener.
package com.google.android.gms.maps;

import com.google.android.gms.maps.GoogleMap;

public final class OnMarkerClickListenerWrapper {
    public final GoogleMap.OnMarkerClickListener listener;

    public OnMarkerClickListenerWrapper(GoogleMap.OnMarkerClickListener listener) {
        this.listener = listener;
    }
}
