// Stand-in for the Maps SDK's Marker: a() removes it from its map; a is its delegate.
package d6;

import com.google.android.gms.maps.model.MarkerOptions;

public final class a_2 {
    public final MarkerOptions options;
    public final c6.f_2 a;
    public boolean infoWindowShown;
    private final b6.b_2 map;

    public a_2(b6.b_2 map, MarkerOptions options) {
        this.map = map;
        this.options = options;
        a = () -> infoWindowShown = true;
    }

    public void a() {
        map.removeMarker(this);
    }
}
