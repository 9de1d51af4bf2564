// Stand-in for the Maps SDK's marker delegate as its binder layer names it: the c6.f_2 marker
// delegate, with its position.
package ipc;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface MarkerDelegate extends IInterface, c6.f_2 {
    LatLng getPosition() throws RemoteException;
}
