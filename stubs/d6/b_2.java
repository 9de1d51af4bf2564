// Stand-in for the Maps SDK's RuntimeRemoteException: an unchecked wrapper of a RemoteException.
package d6;

import android.os.RemoteException;

public class b_2 extends RuntimeException {
    public b_2(RemoteException e) {
        super(e);
    }
}
