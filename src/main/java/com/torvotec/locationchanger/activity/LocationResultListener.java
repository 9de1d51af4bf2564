/*
 * Receives each location fix and starts an address lookup for it, then updates the map on the UI
 * thread. It makes sure the my-location layer is on and clears the current marker. Every so often
 * it re-centres the map and posts a new marker 500 ms later. It shares state with the activity
 * through its public fields: the address task, marker, click counter, last latitude, handler and
 * location button.
 */
package com.torvotec.locationchanger.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.torvotec.locationchanger.R;

import app.ui.AppUtils;
import app.ui.LocationHelper;

public class LocationResultListener implements LocationHelper.LocationCallback {
    /**
     * The owning activity. Every map view, counter and task this listener reads or changes lives
     * on it.
     */
    public final MapsActivity activity;

    public LocationResultListener(final MapsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onLocationReceived(final LocationHelper.LocationPoint point) {
       // The task is an inner class of the activity, so it is created through the activity
       // instance; it is stored on the activity before it runs.
       MapsActivity.AddressLookupTask newTask = activity.new AddressLookupTask(point.latitude, point.longitude, false);
        activity.addressTask = newTask;
        activity.addressTask.execute();
        activity.runOnUiThread(new Runnable() {
            @SuppressLint("MissingPermission")
            @Override
            public void run() {
                if (activity.googleMap != null) {
                    boolean enabled;
                    try {
                        // The read goes through the map delegate, so a RemoteException is rethrown
                        // wrapped in the unchecked RuntimeRemoteException.
                        enabled = activity.googleMap.delegate.isMyLocationEnabled();
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                    if (!enabled) {
                        activity.googleMap.setMyLocationEnabled(true);
                    }
                }
                // The marker is removed on every result, but a new one is only added in the
                // re-centre branch below.
                if(activity.marker != null){
                    activity.marker.remove();
                }
                // From the third result on, a new latitude re-centres the map and redraws the marker
                if (activity.clickCount >= 2 && activity.pendingLatitude != point.latitude) {
                    // Counter trace: results one and two leave it at 1 and 2; a third result with
                    // a different latitude resets it to 0, and the increment below makes it 1, so
                    // at least two more results are needed before the next re-centre.
                    activity.clickCount = 0;
                    activity.myLocationButton.callOnClick();
                    activity.myLocationButton.setVisibility(View.GONE);
                    // Cancels any pending run of the activity's location checker, so it cannot act
                    // after this re-centre.
                    activity.handler.removeCallbacks(activity.locationChecker);
                    // The handler is created inside the UI-thread runnable, so the delayed marker
                    // is added on the main thread 500 ms after the button click.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MarkerOptions options = new MarkerOptions();
                            options.position(new LatLng(point.latitude, point.longitude));
                            options.icon = AppUtils.createBitmapDescriptor(activity, R.drawable.ic_tringle_marker, true);
                            // addMarker can return null, hence the check before the info window is
                            // shown.
                            activity.marker = activity.googleMap.addMarker(options);

                            if(activity.marker != null){
                                try {
                                    activity.marker.delegate.showInfoWindow();
                                } catch (RemoteException e) {
                                    throw new RuntimeRemoteException(e);
                                }
                            }
                        }
                    },500);

                }
                activity.clickCount++;
                // Stored so the next result can tell whether the latitude has changed.
                activity.pendingLatitude = point.latitude;
            }
        });
    }


}
