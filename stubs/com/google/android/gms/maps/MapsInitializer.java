// Stand-in for the Maps SDK's MapsInitializer: initialize(context) readies the marker icon factory
// (t.d_2.a), whose handles keep the icon's bitmap.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;

public final class MapsInitializer {

    public static synchronized void initialize(Context context) {
        if (t.d_2.a == null) {
            t.d_2.a = Icon::new;
        }
    }

    /** A marker icon on the map's side. */
    public static final class Icon implements o5.b_2 {
        public final Bitmap bitmap;

        public Icon(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }
}
