/*
 * Rebuilds an AdErrorParcel from a safe-parcel stream. The object header gives the end position,
 * and a loop then reads one field header at a time and dispatches on its id, so fields can arrive
 * in any order. newArray supplies the typed array that Parcelable code asks for.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdErrorParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new AdErrorParcel[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String str = null;
        String str2 = null;
        AdErrorParcel adErrorParcel = null;
        IBinder iBinder = null;
        // Fields that are absent keep their defaults of 0 or null, and if an id repeats, the last
        // value read wins.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the field header.
            int fieldId = (char) readInt;
            if (fieldId != 1) {
                if (fieldId == 2) {
                    str2 = SafeParcelReader.createString(parcel, readInt);
                } else if (fieldId == 3) {
                    str = SafeParcelReader.createString(parcel, readInt);
                } else if (fieldId == 4) {
                    adErrorParcel = (AdErrorParcel) SafeParcelReader.createParcelable(parcel, readInt, AdErrorParcel.CREATOR);
                } else if (fieldId != 5) {
                    // An unknown id is skipped by its encoded size, so the fields that follow it
                    // are still read in step.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    iBinder = SafeParcelReader.readIBinder(parcel, readInt);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 2 becomes the second constructor argument and field 3 the third, which is why str2
        // is passed before str.
        return new AdErrorParcel(i, str2, str, adErrorParcel, iBinder);
    }
}
