// Stand-in for the Maps SDK's map-fragment delegate holder: a is the created lifecycle delegate
// (null before the fragment's view exists), h the map-ready callbacks waiting for it.
package b6;

import com.google.android.gms.maps.OnMapReadyCallback;
import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    public o5.c_2 a;
    public final List<OnMapReadyCallback> h = new ArrayList<>();
}
