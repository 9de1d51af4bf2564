// Stand-in for the Maps SDK's Marker: remove() takes it off its map; a is its delegate.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;

public final class Marker {
    public final MarkerOptions options;
    public final c6.f_2 a;
    public boolean infoWindowShown;
    private final GoogleMap map;

    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
        a = () -> infoWindowShown = true;
    }

    public void remove() {
        map.removeMarker(this);
    }
}
