/*
 * Rebuilds AdManagerAdViewOptions from a safe-parcel encoded Parcel and makes typed arrays for the
 * Parcelable.Creator contract. createFromParcel reads field headers up to the end offset given by
 * the object header, takes field 1 as the boolean and field 2 as the binder, and skips every other
 * id.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdManagerAdViewOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id; the whole header int is still
            // passed to each reader call.
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                flag = SafeParcelReader.readBoolean(parcel, readInt);
            } else if (fieldId == 2) {
                binder = SafeParcelReader.readIBinder(parcel, readInt);
            } else {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdManagerAdViewOptions(flag, binder);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new AdManagerAdViewOptions[size];
    }
}
