// Stand-in for the Maps SDK's binder wrapper of the map's snapshot callback (SnapshotReadyCallback): it hands the engine's
// calls on to the listener (a).
package b6;

import com.google.android.gms.maps.GoogleMap;

public final class m_2 extends maps.rpc.SnapshotReadyCallbackStub {
    public final GoogleMap.SnapshotReadyCallback a;

    public m_2(GoogleMap.SnapshotReadyCallback listener) {
        a = listener;
    }
}
