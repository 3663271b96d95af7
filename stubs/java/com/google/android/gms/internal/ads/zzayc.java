// Stand-in for the parcel helpers of Google Mobile Ads (play-services-ads-lite, which no registry
// serves): a Parcelable travels as a presence int (0 for null) followed by its own fields.
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzayc {
    private zzayc() {
    }

    /** Reads a Parcelable written by zzd or zze, or null. */
    public static Parcelable zza(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    /** Fails when a request carries more than was read from it. */
    public static void zzc(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }

    /** Writes a call's argument. */
    public static void zzd(Parcel parcel, Parcelable value) {
        write(parcel, value, 0);
    }

    /** Writes a call's result. */
    public static void zze(Parcel parcel, Parcelable value) {
        write(parcel, value, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }

    /** Writes an interface as its binder (null stays null). */
    public static void zzf(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    private static void write(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        }
    }
}
