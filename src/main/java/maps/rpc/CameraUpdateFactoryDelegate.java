/*
 * Binder-facing contract for building camera updates: it extends the platform's camera-update
 * factory interface and adds newLatLngZoom, which returns the update as a wrapped object.
 */
package maps.rpc;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.model.LatLng;

import dynamic.WrappedObject;

public interface CameraUpdateFactoryDelegate extends IInterface, ICameraUpdateFactoryDelegate {
   WrappedObject newLatLngZoom(LatLng latLng, float zoom) throws RemoteException;
}
