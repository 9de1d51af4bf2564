// Stand-in for the Maps SDK's binder wrapper of a map-ready callback.
package com.google.android.gms.maps;

import com.google.android.gms.maps.OnMapReadyCallback;

public final class OnMapReadyCallbackWrapper {
    public final OnMapReadyCallback callback;

    public OnMapReadyCallbackWrapper(OnMapReadyCallback callback) {
        this.callback = callback;
    }
}
