// Stand-in for the Maps SDK's map-fragment lifecycle delegate: delegate is the fragment's map
// delegate.
package com.google.android.gms.maps;

import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;

public final class MapFragmentLifecycleDelegate implements LifecycleDelegate {
    public final IMapFragmentDelegate delegate;

    public MapFragmentLifecycleDelegate(IMapFragmentDelegate delegate) {
        this.delegate = delegate;
    }
}
