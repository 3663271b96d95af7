/*
 * Carries an ad error across a binder in the SafeParcel format, where writeToParcel tags each
 * field with its number inside an object header so the reading side can match fields by number.
 * The cause is written as a nested AdErrorParcel, so a whole chain of errors travels in one
 * parcel.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * An ad error as it crosses a binder: code (field 1), message (2), domain (3), the error that
 * caused it (4) and a binder the sender attaches (5). AdErrorParcelCreator reads it back.
 */
public final class AdErrorParcel implements Parcelable {
    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new AdErrorParcelCreator();
    public final int code;
    public final String message;
    public final String domain;
    public final AdErrorParcel cause;
    public final IBinder binder;

    public AdErrorParcel(int code, String message, String domain, AdErrorParcel cause, IBinder binder) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.binder = binder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The header's start position is kept so that finishObjectHeader can record the object's
        // length once every field is written, which means all field writes must stay between these
        // two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, code);
        SafeParcelWriter.writeString(dest, 2, message, false);
        SafeParcelWriter.writeString(dest, 3, domain, false);
        // Each false argument means a null value is left out of the parcel rather than written as
        // a null marker.
        SafeParcelWriter.writeParcelable(dest, 4, cause, flags, false);
        SafeParcelWriter.writeIBinder(dest, 5, binder, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
