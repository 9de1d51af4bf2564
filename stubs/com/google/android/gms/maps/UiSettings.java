// Stand-in for the Maps SDK's UiSettings, written from its callers: it keeps the switches set on
// the map's controls (m and n, the two the callers turn off), and through its delegate the
// map toolbar and the my-location button.
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.IUiSettingsDelegate;

public class UiSettings {
    public boolean mEnabled = true;
    public boolean nEnabled = true;
    public boolean toolbarEnabled = true;
    public boolean myLocationButtonEnabled = true;

    public final IUiSettingsDelegate delegate = new IUiSettingsDelegate() {
        @Override
        public void setMapToolbarEnabled(boolean enabled) {
            toolbarEnabled = enabled;
        }

        @Override
        public void setMyLocationButtonEnabled(boolean enabled) {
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
