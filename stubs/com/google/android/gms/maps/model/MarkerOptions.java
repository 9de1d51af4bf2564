// Stand-in for the Maps SDK's MarkerOptions, written from its callers: a marker's position and icon.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class MarkerOptions implements Parcelable {
    public LatLng position;
    /** The icon, a bitmap descriptor. */
    public BitmapDescriptor icon;

    /** Sets the position. */
    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    /** Sets the icon. */
    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the position; the icon is a handle of this process and stays behind. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(position, flags);
    }
}
