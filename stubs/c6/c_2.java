// Stand-in for the Maps SDK's map-fragment delegate: l0 asks for the map.
package c6;

import android.os.RemoteException;

public interface c_2 {
    void l0(b6.f_2 callback) throws RemoteException;
}
