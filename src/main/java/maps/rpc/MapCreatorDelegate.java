/*
 * Declares the entry calls of the remote map service. These set the service up with a wrapped
 * context and version, report its API version, and create bitmap-descriptor, fragment, view and
 * camera-update delegates. The context always crosses as a WrappedObject, and
 * newMapFragmentDelegate accepts null options.
 */
package maps.rpc;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate;
import javax.annotation.Nullable;

import dynamic.WrappedObject;

public interface MapCreatorDelegate extends IInterface {
   IBitmapDescriptorFactoryDelegate newBitmapDescriptorFactoryDelegate() throws RemoteException;

   IMapFragmentDelegate newMapFragmentDelegate(WrappedObject context, @Nullable GoogleMapOptions options) throws RemoteException;

   MapViewDelegate newMapViewDelegate(WrappedObject context) throws RemoteException;

   void initializeWithVersion(WrappedObject context, int version) throws RemoteException;

   int getApiVersion() throws RemoteException;

   void initialize(WrappedObject context, int version) throws RemoteException;

   CameraUpdateFactoryDelegate newCameraUpdateFactoryDelegate() throws RemoteException;
}
