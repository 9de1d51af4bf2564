// Stand-in for the Maps SDK's binder wrapper of a map-ready callback (a).
package b6;

import com.google.android.gms.maps.OnMapReadyCallback;

public final class f_2 {
    public final OnMapReadyCallback a;

    public f_2(OnMapReadyCallback callback) {
        a = callback;
    }
}
