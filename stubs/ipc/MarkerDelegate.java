// Stand-in for the Maps SDK's marker delegate as its binder layer names it: the IMarkerDelegate marker
// delegate, with its position.
package ipc;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.internal.IMarkerDelegate;

public interface MarkerDelegate extends IInterface, IMarkerDelegate {
    LatLng getPosition() throws RemoteException;
}
