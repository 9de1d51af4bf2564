/*
 * Receives info-window requests from the remote map and answers with a view wrapped in an
 * ObjectBox. Code 1 builds the app's custom window, showing the resolved address and the marker's
 * formatted coordinates, and also stores those coordinates in preferences. Code 2 answers with a
 * box holding null, and any other code returns false. The stub only works as an
 * InfoWindowAdapterWrapper whose adapter is a MapsActivity.InfoWindowHandler; otherwise the casts
 * throw ClassCastException.
 */
package maps.rpc;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.torvotec.locationchanger.R;
import com.torvotec.locationchanger.activity.MapsActivity;

import java.util.Objects;

import app.geo.CoordinateUtils;
import app.ui.PreferenceStore;
import dynamic.ObjectBox;
import ipc.BinderStub;
import ipc.MarkerDelegate;
import ipc.MarkerDelegateStub;
import ipc.ParcelUtils;
import maps.InfoWindowAdapterWrapper;

public abstract class InfoWindowAdapterStub extends BinderStub implements InfoWindowAdapter {
   public InfoWindowAdapterStub() {
      super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      ObjectBox result;
      if (code != 1) {
         if (code != 2) {
            return false;
         }

         MarkerDelegate marker = MarkerDelegateStub.asInterface(data.readStrongBinder());
         Objects.requireNonNull(marker, "null reference");
         // No custom contents view; the default info window frame is used
         result = new ObjectBox<>(null);
      } else {
         MarkerDelegate marker = MarkerDelegateStub.asInterface(data.readStrongBinder());
         GoogleMap.InfoWindowAdapter adapter = ((InfoWindowAdapterWrapper) this).adapter;
         Objects.requireNonNull(marker, "null reference");
         MapsActivity.InfoWindowHandler handler = (MapsActivity.InfoWindowHandler) adapter;
         View view = handler.mapsActivity.getLayoutInflater().inflate(R.layout.custom_info_window, null);
         TextView addressView = (TextView) view.findViewById(R.id.info_window_address);
         TextView latLngView = (TextView) view.findViewById(R.id.info_window_lat_lng);
         addressView.setText(handler.mapsActivity.finalAddress);
         // coordinates_type picks the display format passed to CoordinateUtils.formatCoordinate,
         // and defaults to 1 when unset.
         int coordinatesType = PreferenceStore.getInt(handler.mapsActivity, "coordinates_type", 1);
         LatLng latitudeSource;
         try {
            // Each getPosition call is a separate remote call. A RemoteException is rethrown
            // unchecked as RuntimeRemoteException, which leaves dispatchTransaction before any
            // reply is written.
            latitudeSource = marker.getPosition();
         } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
         }
         double latitude = latitudeSource.latitude;
         LatLng longitudeSource;
         try {
            longitudeSource = marker.getPosition();
         } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
         }
         latLngView.setText(CoordinateUtils.formatCoordinate(latitude, longitudeSource.longitude, coordinatesType));
         LatLng latitudeToSave;
         try {
            latitudeToSave = marker.getPosition();
         } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
         }
         // Latitude and longitude are saved as decimal strings from String.valueOf, so readers
         // must parse them back as doubles. Both are overwritten every time this window is built.
         PreferenceStore.putString(handler.mapsActivity, "latitude", String.valueOf(latitudeToSave.latitude));
         LatLng longitudeToSave;
         try {
            longitudeToSave = marker.getPosition();
         } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
         }
         PreferenceStore.putString(handler.mapsActivity, "longitude", String.valueOf(longitudeToSave.longitude));
         result = new ObjectBox<>(view);
      }

      // The success header is written first, then the boxed view, or the null box, as a binder;
      // this is the order the remote caller reads them in.
      reply.writeNoException();
      ParcelUtils.writeStrongInterface(reply, result);
      return true;
   }
}
