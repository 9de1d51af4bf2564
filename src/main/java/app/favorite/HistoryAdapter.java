/*
 * Binds a list of HistoryModel entries to rows that show formatted coordinates, the place text and
 * a map preview, and passes row taps to an OnItemClickListener. RecyclerView's row count comes
 * from the itemCount field, not from historyList.size(), so HistoryOptionsListener changes both
 * historyList and itemCount when it removes an entry. Each bound row gets a HistoryOptionsListener
 * for its options button and a FavoriteMapReadyCallback for its map, and both hold the row index
 * taken at bind time.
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
import com.torvotec.locationchanger.model.HistoryModel;

import java.util.ArrayList;

import app.geo.CoordinateUtils;
import app.listener.OnItemClickListener;

public class HistoryAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<HistoryModel> historyList;
    public OnItemClickListener listener;
    /**
     * itemCount must not exceed historyList.size(), because onBindViewHolder calls
     * historyList.get(i) for every index below it. formatStyle is passed unchanged to
     * CoordinateUtils.formatCoordinate.
     */
    public int itemCount, formatStyle;


    public HistoryAdapter(Context context, ArrayList<HistoryModel> historyList, OnItemClickListener listener, int itemCount, int formatStyle) {
        this.context = context;
        this.historyList = historyList;
        this.listener = listener;
        this.itemCount = itemCount;
        this.formatStyle = formatStyle;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v;
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the XML layout params apply.
        v = LayoutInflater.from(context).inflate(R.layout.history_container_layout, viewGroup, false);
        return new HistoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        // Coordinates are stored as strings and parsed on every bind, so "48.85" becomes 48.85
        // before formatting. A non-numeric value throws NumberFormatException and a null throws
        // NullPointerException.
        String coordinatesText = CoordinateUtils.formatCoordinate(
                Double.parseDouble(historyList.get(i).getLatitude()),
                Double.parseDouble(historyList.get(i).getLongitude()),
                formatStyle
        );
        viewHolder.latLngText.setText(coordinatesText);
        viewHolder.addressText.setText(historyList.get(i).getPlace());
        // The lifecycle calls are forwarded again on each bind because recycled holders are bound
        // to new rows.
        viewHolder.mapView.onCreate(null);
        viewHolder.mapView.onResume();
        // The adapter and the row index go to FavoriteMapReadyCallback, which is called once this
        // row's map is ready.
        viewHolder.mapView.getMapAsync(new FavoriteMapReadyCallback(this, i));
        viewHolder.optionsButton.setOnClickListener(new HistoryOptionsListener(
                this,
                i,
                viewHolder
        ));
        // The lambda captures i at bind time, so a click reports the index the row had when it was
        // last bound.
        viewHolder.itemView.setOnClickListener(v -> listener.onItemClick(i));
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Holds one row's views and requests the map once at creation; the per-row callback is
     * registered later in onBindViewHolder.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {
        public TextView latLngText;
        public TextView addressText;
        public LinearLayout optionsButton;
        public MapView mapView;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            latLngText = itemView.findViewById(R.id.tv_history_container_lat_lng);
            addressText = itemView.findViewById(R.id.tv_history_container_address);
            optionsButton = itemView.findViewById(R.id.btn_history_container_options);
            mapView = itemView.findViewById(R.id.map_view);
            // Row layouts without a map_view skip map setup.
            if (mapView != null) {
                mapView.onCreate(null);
                mapView.onResume();
                mapView.getMapAsync(this);
            }
        }

        @Override
        public void onMapReady(GoogleMap map) {
            // Only initializes the Maps SDK with the adapter's context; the callback set in
            // onBindViewHolder is the one that receives the row index.
            MapsInitializer.initialize(context);

        }
    }
}
