// Stand-in for the Maps SDK's marker delegate: showInfoWindow shows the marker's info window.
package com.google.android.gms.maps.model.internal;

import android.os.RemoteException;

public interface IMarkerDelegate {
    void showInfoWindow() throws RemoteException;
}
