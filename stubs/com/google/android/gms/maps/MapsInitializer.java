// Stand-in for the Maps SDK's MapsInitializer: initialize(context) readies the marker icon factory
// (BitmapDescriptorFactory.a), whose handles keep the icon's bitmap.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public final class MapsInitializer {

    public static synchronized void initialize(Context context) {
        if (BitmapDescriptorFactory.delegate == null) {
            BitmapDescriptorFactory.delegate = Icon::new;
        }
    }

    /** A marker icon on the map's side. */
    public static final class Icon implements IObjectWrapper {
        public final Bitmap bitmap;

        public Icon(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }
}
