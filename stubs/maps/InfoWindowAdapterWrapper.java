// Stand-in for the Maps SDK's binder wrapper of the map's info-window adapter: it hands the
// engine's calls on to the adapter.
package maps;

public final class InfoWindowAdapterWrapper extends maps.rpc.InfoWindowAdapterStub {
    public final b6.b_2.InfoWindowAdapter adapter;

    public InfoWindowAdapterWrapper(b6.b_2.InfoWindowAdapter adapter) {
        this.adapter = adapter;
    }
}
