// Stand-in for the ad SDK's remote text, written from its callers.
package adsinternal;

import android.os.RemoteException;

public interface RemoteTextSource {
    String getText() throws RemoteException;
}
