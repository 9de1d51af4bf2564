// Stand-in for the Maps SDK's GoogleMap, written from its callers: a plain in-process map that
// keeps its type, camera, markers and UI settings, and draws them into the view that shows it.
package b6;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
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
    public final List<MarkerOptions> markers = new ArrayList<>();
    public final m8.d_2 uiSettings = new m8.d_2();
    private final View view;

    public b_2(View view) {
        this.view = view;
    }

    /** getUiSettings */
    public m8.d_2 d() {
        return uiSettings;
    }

    /** moveCamera */
    public void e(a_2 update) {
        h.k_2.Camera camera = (h.k_2.Camera) update.a;
        target = camera.target;
        zoom = camera.zoom;
        view.invalidate();
    }

    /** setMapType */
    public void f(int type) {
        this.type = type;
        view.invalidate();
    }

    /** addMarker */
    public void a(MarkerOptions options) {
        markers.add(options);
        view.invalidate();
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
}
