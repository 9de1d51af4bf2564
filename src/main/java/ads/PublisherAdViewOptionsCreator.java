/*
 * Rebuilds PublisherAdViewOptions from a safe-parcel encoded Parcel and makes typed arrays for the
 * Parcelable.Creator contract. createFromParcel walks field headers up to the end offset from the
 * object header: field 1 is the boolean, fields 2 and 3 are binders, and any other id is skipped.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PublisherAdViewOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder binder = null;
        IBinder secondBinder = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                flag = SafeParcelReader.readBoolean(parcel, readInt);
            } else if (fieldId == 2) {
                binder = SafeParcelReader.readIBinder(parcel, readInt);
            } else if (fieldId == 3) {
                secondBinder = SafeParcelReader.readIBinder(parcel, readInt);
            } else {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Absent fields stay false or null, and a repeated id keeps the last value read; the
        // constructor takes the boolean first, then the field 2 binder, then the field 3 binder.
        return new PublisherAdViewOptions(flag, binder, secondBinder);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new PublisherAdViewOptions[size];
    }
}
