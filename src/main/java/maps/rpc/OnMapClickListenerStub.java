/*
 * Handles a map tap sent by the remote map. It clears the map and places a single blue pin at the
 * tapped point, records that point on MapsActivity, and switches the search bar off and the action
 * and info panels on. It then starts an address lookup for the point and shows the formatted
 * coordinates. Only code 1 is handled.
 */
package maps.rpc;

import android.os.AsyncTask;
import android.os.Parcel;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapClickListenerWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.torvotec.locationchanger.R;
import com.torvotec.locationchanger.activity.MapsActivity;

import app.geo.CoordinateUtils;
import app.ui.AppUtils;
import app.ui.PreferenceStore;
import ipc.BinderStub;
import ipc.ParcelUtils;

public abstract class OnMapClickListenerStub extends BinderStub implements OnMapClickListener {
   public OnMapClickListenerStub() {
      super("com.google.android.gms.maps.internal.IOnMapClickListener");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      if (code != 1) {
         return false;
      } else {
         LatLng latLng = ParcelUtils.readParcelable(data, LatLng.CREATOR);
         // The casts require this stub to be a OnMapClickListenerWrapper holding a
         // MapsActivity.MapClickHandler. Any other subclass fails with ClassCastException.
         MapsActivity.MapClickHandler handler = (MapsActivity.MapClickHandler) ((OnMapClickListenerWrapper) this).listener;
         // Clearing first removes the earlier pin, so the marker added below replaces it.
         handler.mapsActivity.googleMap.clear();
         handler.mapsActivity.selectedLatLng = latLng;
         handler.mapsActivity.favoriteIcon.setImageResource(R.drawable.ic_favorites_border);
         handler.mapsActivity.wrapSearchbar.setVisibility(View.GONE);
         handler.mapsActivity.wrapFab.setVisibility(View.VISIBLE);
         handler.mapsActivity.infoLayout.setVisibility(View.VISIBLE);
         handler.mapsActivity.latitude = String.valueOf(latLng.latitude);
         handler.mapsActivity.longitude = String.valueOf(latLng.longitude);
         // A still-running lookup for an earlier tap is cancelled, so its address cannot overwrite
         // the result for this point.
         AsyncTask<Void, Void, String> task = handler.mapsActivity.addressTask;
         if (task != null) {
            task.cancel(true);
         }

         handler.mapsActivity.addressTask = handler.mapsActivity.new AddressLookupTask(latLng.latitude, latLng.longitude);
         handler.mapsActivity.addressTask.execute(new Void[0]);
         int coordinatesType = PreferenceStore.getInt(handler.mapsActivity, "coordinates_type", 1);

         // Latitude and longitude are parsed back from the strings set above. If formatting
         // throws, shortAddress keeps its previous value and the label below shows that value.
         try {
            handler.mapsActivity.shortAddress = CoordinateUtils.formatCoordinate(Double.parseDouble(handler.mapsActivity.latitude), Double.parseDouble(handler.mapsActivity.longitude), coordinatesType);
         } catch (Exception e) {
            e.printStackTrace();
         }

         handler.mapsActivity.latLngText.setText(handler.mapsActivity.shortAddress);
         GoogleMap map = handler.mapsActivity.googleMap;
         MarkerOptions options = new MarkerOptions();
         options.position(latLng);
         options.icon = AppUtils.createBitmapDescriptor(handler.mapsActivity, R.drawable.ic_pin_blue, Boolean.TRUE);
         map.addMarker(options);
         // Zoom 16 centers the camera on the tapped point. This call and addMarker go back out to
         // the remote map from inside the incoming transaction.
         handler.mapsActivity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0F));
         reply.writeNoException();
         return true;
      }
   }
}
