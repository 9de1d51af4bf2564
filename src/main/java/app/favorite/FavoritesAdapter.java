/*
 * RecyclerView adapter over a list of favorites. Each row shows the title, the coordinates
 * formatted in the user's chosen style, the place text and a small map. Binding a row attaches
 * three things that capture the row's position: a map callback that draws the pin, a popup
 * listener on the options button, and a row click that forwards the position to the item listener.
 * FavoriteItemPopup and FavoriteMapReadyCallback read the public context, favorites and listener
 * fields directly. The popup also mutates the favorites list.
 */
package app.favorite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.torvotec.locationchanger.R;
import com.torvotec.locationchanger.model.FavoriteModel;

import java.util.ArrayList;

import app.geo.CoordinateUtils;
import app.listener.OnItemClickListener;
import app.ui.PreferenceStore;

public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.FavoriteViewHolder> {

    public Context context;
    public ArrayList<FavoriteModel> favorites;
    public OnItemClickListener listener;
    /**
     * Read once from preferences, with 1 when nothing is stored; a later change applies only to a
     * newly created adapter.
     */
    public final int coordinatesType;

    public FavoritesAdapter(Context context, ArrayList<FavoriteModel> favorites, OnItemClickListener listener) {
        this.context = context;
        this.favorites = favorites;
        this.listener = listener;
        // init coordinate type
        coordinatesType = PreferenceStore.getInt(context, "coordinates_type", 1);
    }

    @Override
    public FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout for each item
        View view = LayoutInflater.from(context).inflate(R.layout.favorites_container_layout, parent, false);
        return new FavoriteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FavoriteViewHolder holder, int position) {
        holder.titleText.setText(favorites.get(position).getTitle());
        // format lat lng according the type
        holder.latLngText.setText(CoordinateUtils.formatCoordinate(
                Double.parseDouble(favorites.get(position).getLatitude()),
                Double.parseDouble(favorites.get(position).getLongitude()), coordinatesType));
        holder.addressText.setText(favorites.get(position).getPlace());
        // Each bind issues onCreate(null), onResume() and a fresh callback for this position, so a
        // recycled holder's map is redrawn for its new item.
        holder.mapView.onCreate(null);
        holder.mapView.onResume();
        holder.mapView.getMapAsync(new FavoriteMapReadyCallback(this, position));
        // A new popup listener is created on every bind, so it always carries the position of the
        // item now shown.
        holder.optionsButton.setOnClickListener(new FavoriteItemPopup(this, position));
        // The lambda captures the bind-time position, which stays correct only as long as later
        // rows are rebound after removals.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        // Follows the list size directly, so every change to favorites must be followed by a
        // notify call, as the popup's delete path does.
        return favorites.size();
    }

    /**
     * Inner, not static, so onMapReady can reach the adapter's context.
     */
    public class FavoriteViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {

        public MapView mapView;
        public TextView titleText, addressText, latLngText;
        public LinearLayout optionsButton;

        public FavoriteViewHolder(View view) {
            super(view);
            // store the controls
            titleText = view.findViewById(R.id.tv_favorite_container_title);
            latLngText = view.findViewById(R.id.tv_favorite_container_lat_lng);
            addressText = view.findViewById(R.id.tv_favorite_container_address);
            optionsButton = view.findViewById(R.id.img_favorite_container_options);
            mapView = view.findViewById(R.id.map_view);
            // Guards layouts that have no map_view.
            if (mapView != null) {
                mapView.onCreate(null);
                mapView.onResume();
                // The holder's own callback only initialises the Maps SDK; the camera position and
                // marker come from the per-bind callback.
                mapView.getMapAsync(this);
            }
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            MapsInitializer.initialize(context);
        }
    }
}
