// Stand-in for the Maps SDK's bitmap descriptor factory delegate, written from its callers.
package com.google.android.gms.maps.model.internal;

import android.graphics.Bitmap;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface IBitmapDescriptorFactoryDelegate {
    /** Wraps a bitmap as a marker icon handle. */
    IObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException;
}
