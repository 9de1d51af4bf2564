// Stand-in for the Maps SDK's Marker: remove() takes it off its map; delegate is the engine's side of it.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.internal.IMarkerDelegate;

public final class Marker {
    public final MarkerOptions options;
    public final IMarkerDelegate delegate;
    public boolean infoWindowShown;
    private final GoogleMap map;

    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
        delegate = () -> infoWindowShown = true;
    }

    public void remove() {
        map.removeMarker(this);
    }
}
