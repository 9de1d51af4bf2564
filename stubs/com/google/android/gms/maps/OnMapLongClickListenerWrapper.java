// Stand-in for the Maps SDK's binder wrapper of the map's long-click listener (OnMapLongClickListener): it
// hands the engine's calls on to the listener.
package com.google.android.gms.maps;

import com.google.android.gms.maps.GoogleMap;

public final class OnMapLongClickListenerWrapper {
    public final GoogleMap.OnMapLongClickListener listener;

    public OnMapLongClickListenerWrapper(GoogleMap.OnMapLongClickListener listener) {
        this.listener = listener;
    }
}
