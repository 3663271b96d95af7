package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.adapters.SwitchingParcelCreator;

/**
 * A calendar month, held as material's own Month (package-private, so reached from this package).
 * SwitchingParcelCreator kind 23 reads it back.
 */
public final class MonthParcel implements Parcelable {
    /**
     * Typed as Object, so results from the creator need a cast.
     */
    public static final Parcelable.Creator<Object> CREATOR = new SwitchingParcelCreator(23);
    final Month month;

    /**
     * Private, so instances come only from create.
     */
    private MonthParcel(Month month) {
        this.month = month;
    }

    /** The month of this year, month being 0 for January as in Calendar. */
    public static MonthParcel create(int year, int month) {
        return new MonthParcel(Month.create(year, month));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds Month's own layout, so kind 23 must read exactly that layout back.
        month.writeToParcel(dest, flags);
    }
}
