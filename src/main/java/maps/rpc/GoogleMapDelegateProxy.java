/*
 * Client-side proxy for a remote map. Every method packs its arguments into a parcel from
 * obtainParcel and sends it with a fixed transaction code; where a result is expected, it reads
 * the result from the reply returned by transactWithReply. Callbacks and wrapped objects travel as
 * strong binders, so the remote side can call back into this process. Calls with no result use
 * transact, while getters and addMarker recycle the reply parcel once the value is read.
 */
package maps.rpc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.MarkerOptions;

import dynamic.WrappedObject;
import ipc.MarkerDelegate;
import ipc.MarkerDelegateStub;
import ipc.ParcelUtils;
import proxy.BaseProxy;

public final class GoogleMapDelegateProxy extends BaseProxy implements MapDelegate {
   public GoogleMapDelegateProxy(IBinder binder) {
      super(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 1);
   }

   @Override
   public final void moveCamera(WrappedObject cameraUpdate) throws RemoteException {
      Parcel data = this.obtainParcel();
      // The camera update goes across as a binder reference. animateCamera below follows the same
      // path with code 5 instead of 4.
      ParcelUtils.writeStrongInterface(data, cameraUpdate);
      this.transact(4, data);
   }

   @Override
   public final void animateCamera(WrappedObject cameraUpdate) throws RemoteException {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeStrongInterface(data, cameraUpdate);
      this.transact(5, data);
   }

   @Override
   public final void snapshot(SnapshotReadyCallback callback, WrappedObject wrappedBitmap) throws RemoteException {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeStrongInterface(data, callback);
      // The callback binder is written first, then the bitmap wrapper, which MapDelegate marks
      // nullable.
      ParcelUtils.writeStrongInterface(data, wrappedBitmap);
      this.transact(38, data);
   }

   @Override
   public final MarkerDelegate addMarker(MarkerOptions options) throws RemoteException {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, options);
      Parcel reply = this.transactWithReply(11, data);
      // The returned binder is turned into a MarkerDelegate before the reply is recycled, since a
      // recycled parcel must not be read.
      MarkerDelegate marker = MarkerDelegateStub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return marker;
   }

   @Override
   public final int getMapType() throws RemoteException {
      Parcel reply = this.transactWithReply(15, this.obtainParcel());
      int mapType = reply.readInt();
      reply.recycle();
      return mapType;
   }

   @Override
   public final void clear() throws RemoteException {
      this.transact(14, this.obtainParcel());
   }

   @Override
   public final void setInfoWindowAdapter(InfoWindowAdapter adapter) throws RemoteException {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeStrongInterface(data, adapter);
      this.transact(33, data);
   }

   @Override
   public final void setOnInfoWindowClickListener(InfoWindowClickListener listener) throws RemoteException {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeStrongInterface(data, listener);
      this.transact(97, data);
   }

   @Override
   public final void setOnMapClickListener(OnMapClickListener listener) throws RemoteException {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeStrongInterface(data, listener);
      this.transact(28, data);
   }

   @Override
   public final void setMapType(int mapType) throws RemoteException {
      Parcel data = this.obtainParcel();
      data.writeInt(mapType);
      this.transact(16, data);
   }

   @Override
   public final UiSettingsDelegate getUiSettings() throws RemoteException {
      Parcel reply = this.transactWithReply(25, this.obtainParcel());
      IBinder binder = reply.readStrongBinder();
      UiSettingsDelegate settings;
      // A null binder yields a null UiSettingsDelegate. A same-process implementation found by
      // queryLocalInterface is returned directly, and only a remote binder gets a new
      // UiSettingsDelegateProxy.
      if (binder == null) {
         settings = null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
         if (local instanceof UiSettingsDelegate) {
            settings = (UiSettingsDelegate) local;
         } else {
            settings = new UiSettingsDelegateProxy(binder);
         }
      }

      reply.recycle();
      return settings;
   }

   @Override
   public final void setMyLocationEnabled(boolean enabled) throws RemoteException {
      Parcel data = this.obtainParcel();
      int unused = ParcelUtils.CLASS_VERSION;
      // Booleans are sent as an int, 1 for true and 0 for false, matching the nonzero test in
      // isMyLocationEnabled.
      data.writeInt(enabled ? 1 : 0);
      this.transact(22, data);
   }

   @Override
   public final boolean isMyLocationEnabled() throws RemoteException {
      Parcel reply = this.transactWithReply(21, this.obtainParcel());
      int unused = ParcelUtils.CLASS_VERSION;
      boolean enabled = reply.readInt() != 0;
      reply.recycle();
      return enabled;
   }
}
