// Stand-in for the Maps SDK's binder wrapper of the map's click listener (OnMapClickListener): it hands
// the engine's calls on to the listener.
package com.google.android.gms.maps;

import com.google.android.gms.maps.GoogleMap;

public final class OnMapClickListenerWrapper extends maps.rpc.OnMapClickListenerStub {
    public final GoogleMap.OnMapClickListener listener;

    public OnMapClickListenerWrapper(GoogleMap.OnMapClickListener listener) {
        this.listener = listener;
    }
}
