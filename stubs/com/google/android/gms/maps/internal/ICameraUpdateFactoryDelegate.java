// Stand-in for the Maps SDK's camera-update factory delegate: zoomIn and zoomOut.
package com.google.android.gms.maps.internal;

import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface ICameraUpdateFactoryDelegate {
    IObjectWrapper zoomIn() throws RemoteException;

    IObjectWrapper zoomOut() throws RemoteException;
}
