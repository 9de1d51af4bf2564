/*
 * Turns the remote ready notification into an onMapReady call on the subclass, passing a
 * MapDelegate built from the received binder.
 */
package maps.rpc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ipc.BinderStub;

public abstract class OnMapReadyCallbackStub extends BinderStub implements OnMapReadyCallback {
   public OnMapReadyCallbackStub() {
      super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      if (code != 1) {
         return false;
      } else {
         IBinder binder = data.readStrongBinder();
         MapDelegate map;
         // A null binder gives a null map. A same-process delegate is used directly; otherwise the
         // binder is wrapped in a GoogleMapDelegateProxy.
         if (binder == null) {
            map = null;
         } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            map = local instanceof MapDelegate ? (MapDelegate) local : new GoogleMapDelegateProxy(binder);
         }

         onMapReady(map);
         reply.writeNoException();
         return true;
      }
   }
}
