// Stand-in for the Maps SDK's CameraUpdateFactory, written from its callers: an update wraps the
// camera position the map moves to, or a zoom step.
package com.google.android.gms.maps;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.model.LatLng;

public class CameraUpdateFactory {

    /** Centre on the point at the zoom level. */
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(new Camera(target, zoom));
    }

    /** The factory's delegate: f3 zooms in one step, k2 out one step. */
    public static ICameraUpdateFactoryDelegate g() {
        return new ICameraUpdateFactoryDelegate() {
            @Override
            public IObjectWrapper zoomIn() {
                return new Zoom(1);
            }

            @Override
            public IObjectWrapper zoomOut() {
                return new Zoom(-1);
            }
        };
    }

    /** A zoom step. */
    public static final class Zoom implements IObjectWrapper {
        public final float by;

        public Zoom(float by) {
            this.by = by;
        }
    }

    /** A camera position: its centre and zoom level. */
    public static final class Camera implements IObjectWrapper {
        public final LatLng target;
        public final float zoom;

        public Camera(LatLng target, float zoom) {
            this.target = target;
            this.zoom = zoom;
        }
    }
}
