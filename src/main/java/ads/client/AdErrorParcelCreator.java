package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads an error parcel field by field until the header's end position, so field order does not
 * matter.
 */
public final class AdErrorParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new AdErrorParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        String domain = null;
        String message = null;
        // Field 4 is a nested error of the same type, read recursively; absent fields stay 0 or
        // null.
        AdErrorParcel cause = null;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the field header.
            int fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId == 2) {
                    message = SafeParcelReader.createString(parcel, header);
                } else if (fieldId == 3) {
                    domain = SafeParcelReader.createString(parcel, header);
                } else if (fieldId == 4) {
                    cause = SafeParcelReader.createParcelable(parcel, header, AdErrorParcel.CREATOR);
                } else if (fieldId != 5) {
                    // Unknown field ids are skipped by their stored size, so newer writers with
                    // extra fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    binder = SafeParcelReader.readIBinder(parcel, header);
                }
            } else {
                code = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails if reading stopped somewhere other than the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdErrorParcel(code, message, domain, cause, binder);
    }
}
