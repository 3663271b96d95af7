package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.adapters.SwitchingParcelCreator;

/**
 * A saved back stack (its fragments and transactions), read and written through fragment's own BackStackState (package-private, so reached from this
 * package). SwitchingParcelCreator kind 17 reads it back.
 */
public final class c_2 implements Parcelable {
    public static final Parcelable.Creator<Object> CREATOR = new SwitchingParcelCreator(17);
    final BackStackState state;

    public c_2(Parcel source) {
        state = BackStackState.CREATOR.createFromParcel(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        state.writeToParcel(dest, flags);
    }
}
