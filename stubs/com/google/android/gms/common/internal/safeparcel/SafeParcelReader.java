// Stand-in for Play services' safe-parcel reader, written from its callers.
package com.google.android.gms.common.internal.safeparcel;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Reads an object written as a header and fields. A field header int holds the field id in its low
 * 16 bits and the size in its high 16 bits; size 0xFFFF means the size follows as an int.
 */
public final class SafeParcelReader {
    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    /** Reads the object header and gives the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int size = size(parcel, parcel.readInt());
        return parcel.dataPosition() + size;
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        size(parcel, header);
        return parcel.readInt() != 0;
    }

    /** The binder, or null for an empty field. */
    public static IBinder readIBinder(Parcel parcel, int header) {
        int size = size(parcel, header);
        if (size == 0) return null;
        int start = parcel.dataPosition();
        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return binder;
    }

    /** Skips the field. */
    public static void skipUnknownField(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Throws unless reading stopped exactly at the end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }
}
