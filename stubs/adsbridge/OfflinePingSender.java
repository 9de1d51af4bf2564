// Stand-in for the ad SDK's offline ping sender service, written from its callers.
package adsbridge;

import android.os.RemoteException;

import wrapping.WrappedObject;

public interface OfflinePingSender {
    /** Schedules sending of the buffered pings for the wrapped context. */
    void schedule(WrappedObject<?> context) throws RemoteException;
}
