// Stand-in for the Maps SDK's binder wrapper of the map's snapshot callback (SnapshotReadyCallback): it hands the engine's
// calls on to the listener (a).
package b6;

public final class m_2 extends maps.rpc.SnapshotReadyCallbackStub {
    public final b_2.d_2 a;

    public m_2(b_2.d_2 listener) {
        a = listener;
    }
}
