// Stand-in for the Maps SDK's IOnMapClickListener binder interface (a type here; no member is called).
package maps.rpc;

import android.os.IInterface;

public interface OnMapClickListener extends IInterface {
}
