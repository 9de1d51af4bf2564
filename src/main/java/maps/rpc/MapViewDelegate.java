/*
 * Lifecycle calls for a remote map view, mirroring create, start, resume, pause, stop, destroy,
 * low-memory, save-state and ambient events. The view itself comes back from onCreateView as a
 * wrapped object, and getMapAsync asks for the map, which is delivered later through
 * OnMapReadyCallback.
 */
package maps.rpc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import javax.annotation.Nullable;

import dynamic.WrappedObject;

public interface MapViewDelegate extends IInterface {
   void onCreate(Bundle savedInstanceState) throws RemoteException;

   WrappedObject onCreateView(WrappedObject inflater, WrappedObject container, Bundle savedInstanceState) throws RemoteException;

   void onResume() throws RemoteException;

   void onPause() throws RemoteException;

   void onDestroy() throws RemoteException;

   void onLowMemory() throws RemoteException;

   void onSaveInstanceState(Bundle outState) throws RemoteException;

   void getMapAsync(OnMapReadyCallback callback) throws RemoteException;

   void initialize(WrappedObject activity, @Nullable GoogleMapOptions options, Bundle savedInstanceState) throws RemoteException;

   void onEnterAmbient() throws RemoteException;

   void onStart() throws RemoteException;

   void onStop() throws RemoteException;
}
