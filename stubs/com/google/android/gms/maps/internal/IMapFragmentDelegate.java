// Stand-in for the Maps SDK's map-fragment delegate: getMapAsync asks for the map.
package com.google.android.gms.maps.internal;

import android.os.RemoteException;
import com.google.android.gms.maps.OnMapReadyCallbackWrapper;

public interface IMapFragmentDelegate {
    void getMapAsync(OnMapReadyCallbackWrapper callback) throws RemoteException;
}
