// Stand-in for the Maps SDK's OnMapReadyCallback.
package com.google.android.gms.maps;

import com.google.android.gms.maps.GoogleMap;

public interface OnMapReadyCallback {
    /** The map is ready to use. */
    void onMapReady(GoogleMap map);
}
