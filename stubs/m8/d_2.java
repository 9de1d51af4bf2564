// Stand-in for the Maps SDK's UiSettings, written from its callers: it keeps the switches set on
// the map's controls (m and n, the two the callers turn off).
package m8;

public class d_2 {
    public boolean mEnabled = true;
    public boolean nEnabled = true;

    public void m(boolean enabled) {
        mEnabled = enabled;
    }

    public void n(boolean enabled) {
        nEnabled = enabled;
    }
}
