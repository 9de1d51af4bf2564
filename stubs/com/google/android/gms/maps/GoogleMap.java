// Stand-in for the Maps SDK's GoogleMap, written from its callers: a plain in-process map that
// keeps its type, camera, markers, UI settings, my-location flag and listeners, and draws them into
// the view that shows it. Its delegate is the engine's side of the same map. The renderer's
// part, a tap or long press on a point, comes in through click and longClick.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    /** Map type: 0 none, 1 normal, 2 satellite, 3 terrain, 4 hybrid. */
    public int type = 1;
    public LatLng target = new LatLng(0, 0);
    public float zoom = 2;
    public boolean myLocationEnabled;
    public final List<MarkerOptions> markers = new ArrayList<>();
    private final List<Marker> markerHandles = new ArrayList<>();
    public final UiSettings uiSettings = new UiSettings();
    private final View view;
    private OnMapLongClickListenerWrapper longClickListener;
    private OnMapClickListenerWrapper clickListener;
    private OnMarkerClickListenerWrapper markerClickListener;

    /** The engine's side of this map. */
    public final IGoogleMapDelegate delegate = new IGoogleMapDelegate() {
        @Override
        public int getMapType() {
            return type;
        }

        @Override
        public boolean isMyLocationEnabled() {
            return myLocationEnabled;
        }

        @Override
        public void setOnMapLongClickListener(OnMapLongClickListenerWrapper listener) {
            longClickListener = listener;
        }

        @Override
        public void setOnMapClickListener(OnMapClickListenerWrapper listener) {
            clickListener = listener;
        }

        @Override
        public void setOnMarkerClickListener(OnMarkerClickListenerWrapper listener) {
            markerClickListener = listener;
        }

        /** Draws the map into a bitmap and hands it to the callback on the main thread. */
        @Override
        public void snapshot(SnapshotReadyCallbackWrapper callback, IObjectWrapper bitmap) {
            int width = view.getWidth() > 0 ? view.getWidth() : 480;
            int height = view.getHeight() > 0 ? view.getHeight() : 800;
            Bitmap snapshot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            draw(new Canvas(snapshot), width, height);
            new Handler(Looper.getMainLooper()).post(() -> callback.callback.onSnapshotReady(snapshot));
        }
    };

    public GoogleMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** A new centre and zoom, or a zoom step. */
    public void moveCamera(CameraUpdate update) {
        if (update.wrapper instanceof CameraUpdateFactory.Zoom) {
            zoom += ((CameraUpdateFactory.Zoom) update.wrapper).by;
        } else {
            CameraUpdateFactory.Camera camera = (CameraUpdateFactory.Camera) update.wrapper;
            target = camera.target;
            zoom = camera.zoom;
        }
        view.invalidate();
    }

    /** The plain map moves at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setMapType(int type) {
        this.type = type;
        view.invalidate();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(options);
        markerHandles.add(marker);
        view.invalidate();
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
        markerHandles.clear();
        view.invalidate();
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker.options);
        markerHandles.remove(marker);
        view.invalidate();
    }

    /** A tap on the map at a point: a marker there gets the marker listener first. */
    public void click(LatLng point) {
        for (Marker marker : markerHandles) {
            if (markerClickListener != null && marker.options.position != null
                    && marker.options.position.latitude == point.latitude && marker.options.position.longitude == point.longitude
                    && markerClickListener.listener.onMarkerClick(marker)) {
                return;
            }
        }
        if (clickListener != null) {
            clickListener.listener.onMapClick(point);
        }
    }

    /** A long press on the map at a point. */
    public void longClick(LatLng point) {
        if (longClickListener != null) {
            longClickListener.listener.onMapLongClick(point);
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
        double longitude = target.longitude + (x - width / 2.0) / world * 360;
        double mercator = mercatorY(target.latitude) + (y - height / 2.0) / world;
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
            float x = (float) (width / 2.0 + (marker.position.longitude - target.longitude) / 360 * world);
            float y = (float) (height / 2.0 + (mercatorY(marker.position.latitude) - mercatorY(target.latitude)) * world);
            if (marker.icon != null && marker.icon.wrapper instanceof com.google.android.gms.maps.MapsInitializer.Icon) {
                Bitmap icon = ((com.google.android.gms.maps.MapsInitializer.Icon) marker.icon.wrapper).bitmap;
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

    public interface OnMarkerClickListener {
        /** A marker was tapped; true when the listener handled it. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        /** The map was tapped at the point. */
        void onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        /** The map was long-pressed at the point. */
        void onMapLongClick(LatLng point);
    }

    public interface SnapshotReadyCallback {
        /** The snapshot is ready. */
        void onSnapshotReady(Bitmap snapshot);
    }

    /** The info-window adapter (a type here; no member is called). */
    public interface InfoWindowAdapter {
    }
}
