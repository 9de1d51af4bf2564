// Stand-in for the Maps SDK's UI-settings delegate: n1 and i1 switch two map controls (the
// map toolbar and the my-location button).
package c6;

import android.os.RemoteException;

public interface e_2 {
    void n1(boolean enabled) throws RemoteException;

    void i1(boolean enabled) throws RemoteException;
}
