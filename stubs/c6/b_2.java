// Stand-in for the Maps SDK's map delegate (the map engine's side of GoogleMap), written from its
// callers: c1 map type, e2 my-location flag, z0/A2/d4 the long-click, click and marker-click
// listeners, F2 a snapshot.
package c6;

import android.os.RemoteException;
import com.google.android.gms.maps.GoogleMap;

public interface b_2 {
    int c1() throws RemoteException;

    boolean e2() throws RemoteException;

    void z0(b6.o_2 listener) throws RemoteException;

    void A2(b6.n_2 listener) throws RemoteException;

    void d4(b6.l_2 listener) throws RemoteException;

    void F2(b6.m_2 callback, o5.b_2 bitmap) throws RemoteException;
}
