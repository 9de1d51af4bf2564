// Stand-in for the Maps SDK's BitmapDescriptorFactory holder: its delegate is set when the map
// initialises.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate;

public class BitmapDescriptorFactory {
    public static IBitmapDescriptorFactoryDelegate delegate;
}
