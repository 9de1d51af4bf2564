/*
 * Toggles for the remote map's UI controls and gestures; UiSettingsDelegateProxy sends each one as
 * a Binder call carrying a single boolean.
 */
package maps.rpc;

import android.os.IInterface;
import android.os.RemoteException;

public interface UiSettingsDelegate extends IInterface {
   void setZoomControlsEnabled(boolean enabled) throws RemoteException;

   void setCompassEnabled(boolean enabled) throws RemoteException;

   void setScrollGesturesEnabled(boolean enabled) throws RemoteException;

   void setIndoorLevelPickerEnabled(boolean enabled) throws RemoteException;
}
