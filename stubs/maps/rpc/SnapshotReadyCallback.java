// Stand-in for the Maps SDK's ISnapshotReadyCallback binder interface (a type here; no member is called).
package maps.rpc;

import android.os.IInterface;

public interface SnapshotReadyCallback extends IInterface {
}
