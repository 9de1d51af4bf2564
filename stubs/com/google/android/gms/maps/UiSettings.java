// Stand-in for the Maps SDK's UiSettings, written from its callers: it keeps the switches set on
// the map's controls (m and n, the two the callers turn off), and through its delegate (o) the
// map toolbar (n1) and the my-location button (i1).
package com.google.android.gms.maps;

public class UiSettings {
    public boolean mEnabled = true;
    public boolean nEnabled = true;
    public boolean toolbarEnabled = true;
    public boolean myLocationButtonEnabled = true;

    public final c6.e_2 o = new c6.e_2() {
        @Override
        public void n1(boolean enabled) {
            toolbarEnabled = enabled;
        }

        @Override
        public void i1(boolean enabled) {
            myLocationButtonEnabled = enabled;
        }
    };

    public void m(boolean enabled) {
        mEnabled = enabled;
    }

    public void n(boolean enabled) {
        nEnabled = enabled;
    }
}
