/*
 * Client-side proxy that turns camera-update requests into Binder transactions on a remote
 * factory. Each call sends a parcel and reads a wrapped object back from the reply.
 */
package maps.rpc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import dynamic.WrappedObject;
import ipc.ParcelUtils;
import proxy.BaseProxy;
import support.ReplyReader;

public final class CameraUpdateFactoryProxy extends BaseProxy implements CameraUpdateFactoryDelegate {
   public CameraUpdateFactoryProxy(IBinder binder) {
      super(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 1);
   }

   @Override
   public final WrappedObject zoomIn() throws RemoteException {
      return ReplyReader.readObjectWrapper(transactWithReply(1, this.obtainParcel()));
   }

   @Override
   public final WrappedObject zoomOut() throws RemoteException {
      return ReplyReader.readObjectWrapper(transactWithReply(2, this.obtainParcel()));
   }

   @Override
   public final WrappedObject newLatLngZoom(LatLng latLng, float zoom) throws RemoteException {
      // Argument order is part of the wire format: the LatLng parcelable goes first, then the
      // float zoom, sent under code 9. Swapping them would garble the remote read.
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, latLng);
      data.writeFloat(zoom);
      return ReplyReader.readObjectWrapper(transactWithReply(9, data));
   }
}
