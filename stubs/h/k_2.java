// Stand-in for the Maps SDK's CameraUpdateFactory, written from its callers: an update wraps the
// camera position the map moves to.
package h;

import com.google.android.gms.maps.model.LatLng;

public class k_2 {

    /** newLatLngZoom: centre on the point at the zoom level. */
    public static b6.a_2 d(LatLng target, float zoom) {
        return new b6.a_2(new Camera(target, zoom), 0);
    }

    /** A camera position: its centre and zoom level. */
    public static final class Camera implements o5.b_2 {
        public final LatLng target;
        public final float zoom;

        public Camera(LatLng target, float zoom) {
            this.target = target;
            this.zoom = zoom;
        }
    }
}
