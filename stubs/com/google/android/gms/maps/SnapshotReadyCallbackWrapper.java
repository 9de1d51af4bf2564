// Stand-in for the Maps SDK's binder wrapper of the map's snapshot callback (SnapshotReadyCallback): it
// hands the engine's calls on to the callback.
package com.google.android.gms.maps;

import com.google.android.gms.maps.GoogleMap;

public final class SnapshotReadyCallbackWrapper extends maps.rpc.SnapshotReadyCallbackStub {
    public final GoogleMap.SnapshotReadyCallback callback;

    public SnapshotReadyCallbackWrapper(GoogleMap.SnapshotReadyCallback listener) {
        this.callback = listener;
    }
}
