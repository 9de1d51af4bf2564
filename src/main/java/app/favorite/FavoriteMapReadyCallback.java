/*
 * Draws a single location on a list row's map for one of three owners: the favorites adapter, the
 * history adapter, or the history options listener. The constructor used sets a type tag, and
 * onMapReady switches on it to pick the owner's context and list. Each branch initialises the Maps
 * SDK and calls two UI-settings methods with false. It then centres the camera at zoom 15 on the
 * item's coordinates and adds a blue pin marker there. Coordinates are stored as strings and
 * parsed with Double.parseDouble, which throws NumberFormatException on text that is not numeric.
 */
package app.favorite;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.torvotec.locationchanger.R;

import app.ui.AppUtils;


public final class FavoriteMapReadyCallback implements OnMapReadyCallback {
        // 0: favorites adapter, 1: history adapter, 2: history options listener
        public final int type;
        /**
         * Cast back to the class that matches type, so each constructor pairs a type value with
         * the owner class it casts to.
         */
        public final Object owner;
        /**
         * Read when the map becomes ready, not when the callback is created, so it indexes the
         * owner's list as it is at that moment.
         */
        public final int position;

        public FavoriteMapReadyCallback(FavoritesAdapter favoritesAdapter, int position) {
            type = 0;
            owner = favoritesAdapter;
            this.position = position;
        }

        public FavoriteMapReadyCallback(HistoryOptionsListener historyOptionsListener, int position) {
            type = 2;
            owner = historyOptionsListener;
            this.position = position;
        }

        public FavoriteMapReadyCallback(HistoryAdapter historyAdapter, int position) {
            type = 1;
            owner = historyAdapter;
            this.position = position;
        }

        @Override
        public final void onMapReady(GoogleMap map) {
            switch (type) {
                case 0: {
                    FavoritesAdapter r = (FavoritesAdapter) owner;
                    MapsInitializer.initialize(r.context);
                    map.getUiSettings().m(false);
                    map.getUiSettings().n(false);
                    // For example, latitude "48.85" and longitude "2.35" parse to 48.85 and 2.35,
                    // and the camera centres there at zoom level 15.
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(r.favorites.get(position).getLatitude()), Double.parseDouble(r.favorites.get(position).getLongitude())), 15));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(new LatLng(Double.parseDouble(r.favorites.get(position).getLatitude()), Double.parseDouble(r.favorites.get(position).getLongitude())));
                    // The icon is assigned directly to the options field, not through a builder
                    // method.
                    markerOptions.icon = AppUtils.createBitmapDescriptor(r.context, R.drawable.ic_pin_blue, false);
                    map.addMarker(markerOptions);
                    return;
                }
                case 1: {
                    HistoryAdapter r = (HistoryAdapter) owner;
                    MapsInitializer.initialize(r.context);
                    map.getUiSettings().m(false);
                    map.getUiSettings().n(false);
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(r.historyList.get(position).getLatitude()), Double.parseDouble(r.historyList.get(position).getLongitude())), 15));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(new LatLng(Double.parseDouble(r.historyList.get(position).getLatitude()), Double.parseDouble(r.historyList.get(position).getLongitude())));
                    markerOptions.icon = AppUtils.createBitmapDescriptor(r.context, R.drawable.ic_pin_blue, false);
                    map.addMarker(markerOptions);
                    return;
                }
                // Reached for type 2 and for any other type value.
                default: {
                    // The options listener reaches its history list through its adapter, unlike
                    // the other branches.
                    HistoryAdapter r = ((HistoryOptionsListener) owner).adapter;
                    MapsInitializer.initialize(r.context);
                    map.getUiSettings().m(false);
                    // Only this branch sets a map type.
                    map.setMapType(4);
                    map.getUiSettings().n(false);
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(r.historyList.get(position).getLatitude()), Double.parseDouble(r.historyList.get(position).getLongitude())), 15));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(new LatLng(Double.parseDouble(r.historyList.get(position).getLatitude()), Double.parseDouble(r.historyList.get(position).getLongitude())));
                    markerOptions.icon = AppUtils.createBitmapDescriptor(r.context, R.drawable.ic_pin_blue, false);
                    map.addMarker(markerOptions);
                    return;
                }
            }
        }
    }
