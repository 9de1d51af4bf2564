// Stand-in for the Maps SDK's MarkerOptions, written from its callers: a marker's position and icon (q).
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    public LatLng position;
    /** The icon, a bitmap descriptor. */
    public b6.a_2 q;

    /** Sets the position. */
    public MarkerOptions v(LatLng latLng) {
        position = latLng;
        return this;
    }

    /** Sets the icon. */
    public MarkerOptions u(b6.a_2 icon) {
        q = icon;
        return this;
    }
}
