/*
 * Client-side proxy for a remote map's UI settings. Each setter encodes its flag as an int, 1 for
 * true and 0 for false, and sends it under its own transaction code without reading a reply.
 */
package maps.rpc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.ParcelUtils;
import proxy.BaseProxy;

public final class UiSettingsDelegateProxy extends BaseProxy implements UiSettingsDelegate {
   public UiSettingsDelegateProxy(IBinder binder) {
      super(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 1);
   }

   @Override
   public final void setZoomControlsEnabled(boolean enabled) throws RemoteException {
      Parcel data = this.obtainParcel();
      int unused = ParcelUtils.CLASS_VERSION;
      data.writeInt(enabled ? 1 : 0);
      // Codes 2, 3, 8 and 18 select zoom controls, compass, scroll gestures and the indoor level
      // picker on the remote side. Sending a flag under the wrong code toggles a different
      // control.
      this.transact(2, data);
   }

   @Override
   public final void setCompassEnabled(boolean enabled) throws RemoteException {
      Parcel data = this.obtainParcel();
      int unused = ParcelUtils.CLASS_VERSION;
      data.writeInt(enabled ? 1 : 0);
      this.transact(3, data);
   }

   @Override
   public final void setScrollGesturesEnabled(boolean enabled) throws RemoteException {
      Parcel data = this.obtainParcel();
      int unused = ParcelUtils.CLASS_VERSION;
      data.writeInt(enabled ? 1 : 0);
      this.transact(8, data);
   }

   @Override
   public final void setIndoorLevelPickerEnabled(boolean enabled) throws RemoteException {
      Parcel data = this.obtainParcel();
      int unused = ParcelUtils.CLASS_VERSION;
      data.writeInt(enabled ? 1 : 0);
      this.transact(18, data);
   }
}
