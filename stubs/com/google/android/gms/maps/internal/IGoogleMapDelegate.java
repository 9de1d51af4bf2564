// Stand-in for the Maps SDK's map delegate (the map engine's side of GoogleMap), written from its
// callers.
package com.google.android.gms.maps.internal;

import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapClickListenerWrapper;
import com.google.android.gms.maps.OnMapLongClickListenerWrapper;
import com.google.android.gms.maps.OnMarkerClickListenerWrapper;
import com.google.android.gms.maps.SnapshotReadyCallbackWrapper;

public interface IGoogleMapDelegate {
    int getMapType() throws RemoteException;

    boolean isMyLocationEnabled() throws RemoteException;

    void setOnMapLongClickListener(OnMapLongClickListenerWrapper listener) throws RemoteException;

    void setOnMapClickListener(OnMapClickListenerWrapper listener) throws RemoteException;

    void setOnMarkerClickListener(OnMarkerClickListenerWrapper listener) throws RemoteException;

    void snapshot(SnapshotReadyCallbackWrapper callback, IObjectWrapper bitmap) throws RemoteException;
}
