// Stand-in for the Maps SDK's bitmap descriptor factory delegate, written from its callers.
package x5;

import android.graphics.Bitmap;
import android.os.RemoteException;

public interface e_2 {
    /** Wraps a bitmap as a marker icon handle. */
    o5.b_2 i2(Bitmap bitmap) throws RemoteException;
}
