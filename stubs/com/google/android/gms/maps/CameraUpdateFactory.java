// Stand-in for the Maps SDK's CameraUpdateFactory, written from its callers: an update wraps the
// camera position the map moves to, or a zoom step.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class CameraUpdateFactory {

    /** Centre on the point at the zoom level. */
    public static b6.a_2 newLatLngZoom(LatLng target, float zoom) {
        return new b6.a_2(new Camera(target, zoom), 0);
    }

    /** The factory's delegate: f3 zooms in one step, k2 out one step. */
    public static c6.a_2 g() {
        return new c6.a_2() {
            @Override
            public o5.b_2 f3() {
                return new Zoom(1);
            }

            @Override
            public o5.b_2 k2() {
                return new Zoom(-1);
            }
        };
    }

    /** A zoom step. */
    public static final class Zoom implements o5.b_2 {
        public final float by;

        public Zoom(float by) {
            this.by = by;
        }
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
