// Stand-in for the Maps SDK's marker delegate: y shows the marker's info window.
package c6;

import android.os.RemoteException;

public interface f_2 {
    void y() throws RemoteException;
}
