package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.adapters.SwitchingParcelCreator;

/**
 * A saved back stack (its fragments and transactions), fragment's own BackStackState.
 * SwitchingParcelCreator kind 17 reads it back.
 */
public final class BackStackStateParcel extends SavedFragmentParcel<BackStackState> {
    public static final Parcelable.Creator<Object> CREATOR = new SwitchingParcelCreator(17);

    public BackStackStateParcel(Parcel source) {
        // BackStackState's own creator does the reading, and SavedFragmentParcel writes the same
        // layout back.
        super(BackStackState.CREATOR.createFromParcel(source));
    }
}
