// Stand-in for the Maps SDK's IInfoWindowAdapter binder interface (a type here; no member is called).
package maps.rpc;

import android.os.IInterface;

public interface InfoWindowAdapter extends IInterface {
}
