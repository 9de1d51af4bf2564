// Stand-in for the Maps SDK's OnMapReadyCallback.
package b6;

public interface c_2 {
    /** The map is ready to use. */
    void m(b_2 map);
}
