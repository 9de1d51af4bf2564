// Stand-in for the Maps SDK's marker delegate stub: asInterface gives the marker delegate behind
// a binder of this process (the map stand-in runs in-process), null for none.
package ipc;

import android.os.IBinder;
import android.os.IInterface;

public final class MarkerDelegateStub {
    public static MarkerDelegate asInterface(IBinder binder) {
        IInterface local = binder == null ? null
                : binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        return local instanceof MarkerDelegate ? (MarkerDelegate) local : null;
    }
}
