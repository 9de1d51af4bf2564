// Stand-in for the Maps SDK's binder wrapper of the map's info-window adapter: it hands the
// engine's calls on to the adapter.
package maps;

import com.google.android.gms.maps.GoogleMap;

public final class InfoWindowAdapterWrapper extends maps.rpc.InfoWindowAdapterStub {
    public final GoogleMap.InfoWindowAdapter adapter;

    public InfoWindowAdapterWrapper(GoogleMap.InfoWindowAdapter adapter) {
        this.adapter = adapter;
    }
}
