/*
 * Map operations a remote map exposes, implemented on the client by GoogleMapDelegateProxy. They
 * cover camera moves driven by wrapped camera updates, markers, map type, snapshots, UI settings,
 * the my-location layer, and registration of the info-window adapter and listeners.
 */
package maps.rpc;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.MarkerOptions;

import javax.annotation.Nullable;

import dynamic.WrappedObject;
import ipc.MarkerDelegate;

public interface MapDelegate extends IInterface {
   void moveCamera(WrappedObject cameraUpdate) throws RemoteException;

   void animateCamera(WrappedObject cameraUpdate) throws RemoteException;

   /**
    * The wrapped bitmap may be null, as may the adapter and listeners passed to the setters below,
    * so implementations must accept null for them.
    */
   void snapshot(SnapshotReadyCallback callback, @Nullable WrappedObject wrappedBitmap) throws RemoteException;

   MarkerDelegate addMarker(MarkerOptions options) throws RemoteException;

   int getMapType() throws RemoteException;

   void clear() throws RemoteException;

   void setInfoWindowAdapter(@Nullable InfoWindowAdapter adapter) throws RemoteException;

   void setOnInfoWindowClickListener(@Nullable InfoWindowClickListener listener) throws RemoteException;

   void setOnMapClickListener(@Nullable OnMapClickListener listener) throws RemoteException;

   void setMapType(int mapType) throws RemoteException;

   UiSettingsDelegate getUiSettings() throws RemoteException;

   void setMyLocationEnabled(boolean enabled) throws RemoteException;

   boolean isMyLocationEnabled() throws RemoteException;
}
