// Stand-in for the ad SDK's AdListener, written from its callers.
package k4;

public abstract class b_2 {
    /** The ad failed to load. */
    public void c(k_2 error) {
    }

    /** The ad loaded. */
    public void e() {
    }
}
