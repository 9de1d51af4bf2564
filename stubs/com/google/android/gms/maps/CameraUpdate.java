// Stand-in for the Maps SDK's CameraUpdate, written from its callers: a handle to a camera move
// (a new position or a zoom step) on the map's side.
package com.google.android.gms.maps;

import com.google.android.gms.dynamic.IObjectWrapper;

public class CameraUpdate {
    public final IObjectWrapper wrapper;

    public CameraUpdate(IObjectWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
