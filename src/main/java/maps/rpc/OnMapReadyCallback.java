/*
 * Callback that receives the map delegate once the remote map is ready.
 */
package maps.rpc;

import android.os.IInterface;

public interface OnMapReadyCallback extends IInterface {
   void onMapReady(MapDelegate map);
}
