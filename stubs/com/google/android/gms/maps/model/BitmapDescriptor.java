// Stand-in for the Maps SDK's BitmapDescriptor, written from its callers: a handle to a marker
// icon on the map's side.
package com.google.android.gms.maps.model;

import com.google.android.gms.dynamic.IObjectWrapper;

public class BitmapDescriptor {
    public final IObjectWrapper wrapper;

    public BitmapDescriptor(IObjectWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
