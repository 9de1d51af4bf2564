// Stand-in for the Maps SDK's camera-update factory delegate: f3 zoom in, k2 zoom out.
package c6;

import android.os.RemoteException;

public interface a_2 {
    o5.b_2 f3() throws RemoteException;

    o5.b_2 k2() throws RemoteException;
}
