// Stand-in for the Maps SDK's GoogleMap, written from its callers: a plain in-process map that
// keeps its type, camera, markers, UI settings, my-location flag and listeners, and draws them into
// the view that shows it. Its delegate (a) is the engine's side of the same map. The renderer's
// part, a tap or long press on a point, comes in through click and longClick.
package b6;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class b_2 {

    /** Map type: 0 none, 1 normal, 2 satellite, 3 terrain, 4 hybrid. */
    public int type = 1;
    public LatLng target = new LatLng(0, 0);
    public float zoom = 2;
    public boolean myLocationEnabled;
    public final List<MarkerOptions> markers = new ArrayList<>();
    private final List<d6.a_2> markerHandles = new ArrayList<>();
    public final m8.d_2 uiSettings = new m8.d_2();
    private final View view;
    private o_2 longClickListener;
    private n_2 clickListener;
    private l_2 markerClickListener;

    /** The engine's side of this map. */
    public final c6.b_2 a = new c6.b_2() {
        @Override
        public int c1() {
            return type;
        }

        @Override
        public boolean e2() {
            return myLocationEnabled;
        }

        @Override
        public void z0(o_2 listener) {
            longClickListener = listener;
        }

        @Override
        public void A2(n_2 listener) {
            clickListener = listener;
        }

        @Override
        public void d4(l_2 listener) {
            markerClickListener = listener;
        }

        /** Draws the map into a bitmap and hands it to the callback on the main thread. */
        @Override
        public void F2(m_2 callback, o5.b_2 bitmap) {
            int width = view.getWidth() > 0 ? view.getWidth() : 480;
            int height = view.getHeight() > 0 ? view.getHeight() : 800;
            Bitmap snapshot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            draw(new Canvas(snapshot), width, height);
            new Handler(Looper.getMainLooper()).post(() -> callback.a.a(snapshot));
        }
    };

    public b_2(View view) {
        this.view = view;
    }

    /** getUiSettings */
    public m8.d_2 d() {
        return uiSettings;
    }

    /** moveCamera: a new centre and zoom, or a zoom step. */
    public void e(b6.a_2 update) {
        if (update.a instanceof h.k_2.Zoom) {
            zoom += ((h.k_2.Zoom) update.a).by;
        } else {
            h.k_2.Camera camera = (h.k_2.Camera) update.a;
            target = camera.target;
            zoom = camera.zoom;
        }
        view.invalidate();
    }

    /** animateCamera: the plain map moves at once. */
    public void b(b6.a_2 update) {
        e(update);
    }

    /** setMapType */
    public void f(int type) {
        this.type = type;
        view.invalidate();
    }

    /** setMyLocationEnabled */
    public void g(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /** addMarker */
    public d6.a_2 a(MarkerOptions options) {
        d6.a_2 marker = new d6.a_2(this, options);
        markers.add(options);
        markerHandles.add(marker);
        view.invalidate();
        return marker;
    }

    /** clear: removes every marker. */
    public void c() {
        markers.clear();
        markerHandles.clear();
        view.invalidate();
    }

    public void removeMarker(d6.a_2 marker) {
        markers.remove(marker.options);
        markerHandles.remove(marker);
        view.invalidate();
    }

    /** A tap on the map at a point: a marker there gets the marker listener first. */
    public void click(LatLng point) {
        for (d6.a_2 marker : markerHandles) {
            if (markerClickListener != null && marker.options.position != null
                    && marker.options.position.n == point.n && marker.options.position.o == point.o
                    && markerClickListener.a.a(marker)) {
                return;
            }
        }
        if (clickListener != null) {
            clickListener.a.f(point);
        }
    }

    /** A long press on the map at a point. */
    public void longClick(LatLng point) {
        if (longClickListener != null) {
            longClickListener.a.n(point);
        }
    }

    /** The my-location button: with the layer on, centres on the device's last known position. */
    public void showMyLocation(Context context) {
        if (!myLocationEnabled) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location != null) {
                target = new LatLng(location.getLatitude(), location.getLongitude());
                view.invalidate();
            }
        } catch (SecurityException ignored) {
            // Without the permission the layer shows nothing.
        }
    }

    /** The point shown at a pixel of a view of this size. */
    public LatLng fromScreen(float x, float y, int width, int height) {
        double world = 256 * Math.pow(2, zoom);
        double longitude = target.o + (x - width / 2.0) / world * 360;
        double mercator = mercatorY(target.n) + (y - height / 2.0) / world;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercator))));
        return new LatLng(latitude, longitude);
    }

    /** Draws a plain map: a colour for the type, and each marker's icon (or a dot) where it falls. */
    public void draw(Canvas canvas, int width, int height) {
        int[] colours = {0xFFBDBDBD, 0xFFE8E4D8, 0xFF2E4A2E, 0xFFD9CBA3, 0xFF3F4F2F};
        canvas.drawColor(colours[type >= 0 && type < colours.length ? type : 0]);
        double world = 256 * Math.pow(2, zoom);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFD32F2F);
        for (MarkerOptions marker : markers) {
            if (marker.position == null) {
                continue;
            }
            float x = (float) (width / 2.0 + (marker.position.o - target.o) / 360 * world);
            float y = (float) (height / 2.0 + (mercatorY(marker.position.n) - mercatorY(target.n)) * world);
            if (marker.q != null && marker.q.a instanceof com.google.android.gms.maps.a_2.Icon) {
                Bitmap icon = ((com.google.android.gms.maps.a_2.Icon) marker.q.a).bitmap;
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            } else {
                canvas.drawCircle(x, y, 12, paint);
            }
        }
    }

    /** Web Mercator y of a latitude, 0 at the top of the world and 1 at the bottom. */
    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    public interface a_2 {
        /** A marker was tapped; true when the listener handled it. */
        boolean a(d6.a_2 marker);
    }

    public interface b_3 {
        /** The map was tapped at the point. */
        void f(LatLng point);
    }

    public interface c_2 {
        /** The map was long-pressed at the point. */
        void n(LatLng point);
    }

    public interface d_2 {
        /** The snapshot is ready. */
        void a(Bitmap snapshot);
    }

    /** The info-window adapter (a type here; no member is called). */
    public interface InfoWindowAdapter {
    }
}
