package app.favorite;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.torvotec.locationchanger.R;

import app.ui.AppUtils;

import h.k_2;

/**
 * One callback type shared by three owners; the type tag set by each constructor decides which
 * cast runs in m, so type and owner must always match.
 */
public final class FavoriteMapReadyCallback implements b6.c_2 {
        // 0: favorites adapter, 1: history adapter, 2: history options listener
        public final int type;
        /**
         * Position is read at callback time against the owner's current list, not copied at
         * construction.
         */
        public final Object owner;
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
        public final void m(b6.b_2 map) {
            // Coordinates are stored as strings; Double.parseDouble throws NumberFormatException
            // on malformed text and NullPointerException on null.
            switch (type) {
                case 0: {
                    FavoritesAdapter r = (FavoritesAdapter) owner;
                    com.google.android.gms.maps.a_2.a(r.context);
                    map.d().m(false);
                    map.d().n(false);
                    // Zoom level 15 centred on the saved point; the marker below uses the same
                    // coordinates.
                    map.e(k_2.d(new LatLng(Double.parseDouble(r.favorites.get(position).getLatitude()), Double.parseDouble(r.favorites.get(position).getLongitude())), 15));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.v(new LatLng(Double.parseDouble(r.favorites.get(position).getLatitude()), Double.parseDouble(r.favorites.get(position).getLongitude())));
                    // Every branch uses the same blue pin with false as the last argument.
                    markerOptions.q = AppUtils.createBitmapDescriptor(r.context, R.drawable.ic_pin_blue, false);
                    map.a(markerOptions);
                    return;
                }
                case 1: {
                    HistoryAdapter r = (HistoryAdapter) owner;
                    com.google.android.gms.maps.a_2.a(r.context);
                    map.d().m(false);
                    map.d().n(false);
                    map.e(k_2.d(new LatLng(Double.parseDouble(r.historyList.get(position).getLatitude()), Double.parseDouble(r.historyList.get(position).getLongitude())), 15));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.v(new LatLng(Double.parseDouble(r.historyList.get(position).getLatitude()), Double.parseDouble(r.historyList.get(position).getLongitude())));
                    markerOptions.q = AppUtils.createBitmapDescriptor(r.context, R.drawable.ic_pin_blue, false);
                    map.a(markerOptions);
                    return;
                }
                default: {
                    // The options listener reaches its history list through its adapter, unlike
                    // the other branches.
                    HistoryAdapter r = ((HistoryOptionsListener) owner).adapter;
                    com.google.android.gms.maps.a_2.a(r.context);
                    map.d().m(false);
                    // Only this branch calls f(4), before n(false); the two adapter branches skip
                    // it.
                    map.f(4);
                    map.d().n(false);
                    map.e(k_2.d(new LatLng(Double.parseDouble(r.historyList.get(position).getLatitude()), Double.parseDouble(r.historyList.get(position).getLongitude())), 15));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.v(new LatLng(Double.parseDouble(r.historyList.get(position).getLatitude()), Double.parseDouble(r.historyList.get(position).getLongitude())));
                    markerOptions.q = AppUtils.createBitmapDescriptor(r.context, R.drawable.ic_pin_blue, false);
                    map.a(markerOptions);
                    return;
                }
            }
        }
    }
