// Stand-in for the Maps SDK's map-fragment delegate holder: lifecycleDelegate is the created
// lifecycle delegate (null before the fragment's view exists), waiting the map-ready callbacks
// waiting for it.
package com.google.android.gms.maps;

import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.maps.OnMapReadyCallback;
import java.util.ArrayList;
import java.util.List;

public final class MapFragmentDelegateHolder {
    public LifecycleDelegate lifecycleDelegate;
    public final List<OnMapReadyCallback> waiting = new ArrayList<>();
}
