/*
 * When a location point arrives, this callback starts an address lookup on the maps activity and
 * then replaces the activity's marker on the UI thread. It reads and writes the activity's public
 * fields addressTask, marker and googleMap directly, so googleMap must be set before a point
 * arrives with showMarker true. The old marker is removed at once. When showMarker is set, a new
 * marker is added 300 ms later and its info window is opened.
 */
package com.torvotec.locationchanger.activity;

import android.os.Handler;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.torvotec.locationchanger.R;

import app.ui.AppUtils;
import app.ui.LocationHelper;

public class MapLocationCallback implements LocationHelper.LocationCallback {

    public final MapsActivity mapsActivity;
    /**
     * When false, a received point only starts the address lookup and clears the current marker;
     * no new marker is placed.
     */
    public final boolean showMarker;

    public MapLocationCallback(MapsActivity activity, boolean showMarker) {
        this.mapsActivity = activity;
        this.showMarker = showMarker;
    }

    @Override
    public void onLocationReceived(LocationHelper.LocationPoint point) {
        // Each point replaces the activity's addressTask with a fresh lookup for that point's
        // coordinates.
        mapsActivity.addressTask = mapsActivity.new AddressLookupTask(point.latitude, point.longitude, false);
        mapsActivity.addressTask.execute();
        // Marker changes are posted to the UI thread, where map objects are changed.
        mapsActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mapsActivity.marker != null) {
                    mapsActivity.marker.remove();
                }
                if (showMarker) {
                    // This Handler is created inside the UI-thread runnable, so the delayed marker
                    // code also runs on the UI thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The marker is removed again because another point may have added one
                            // during the 300 ms wait; without this, two markers could stay on the
                            // map.
                            if (mapsActivity.marker != null) {
                                mapsActivity.marker.remove();
                            }
                            MarkerOptions options = new MarkerOptions();
                            options.position(new LatLng(point.latitude, point.longitude));
                            options.icon = AppUtils.createBitmapDescriptor(mapsActivity, R.drawable.ic_tringle_marker, true);
                            mapsActivity.marker = mapsActivity.googleMap.addMarker(options);
                            if (mapsActivity.marker != null) {
                                try {
                                    // The delegate call can throw the checked RemoteException,
                                    // which is wrapped in an unchecked exception so it can leave
                                    // run().
                                    mapsActivity.marker.delegate.showInfoWindow();
                                } catch (RemoteException e) {
                                    throw new RuntimeRemoteException(e);
                                }
                            }
                        }
                    }, 300);
                }
            }
        });
    }
}
