package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.adapters.SwitchingParcelCreator;

/**
 * A fragment manager's saved state, read and written through fragment's own FragmentManagerState (package-private, so reached from this
 * package). SwitchingParcelCreator kind 19 reads it back.
 */
public final class b0_2 implements Parcelable {
    public static final Parcelable.Creator<Object> CREATOR = new SwitchingParcelCreator(19);
    final FragmentManagerState state;

    public b0_2(Parcel source) {
        state = FragmentManagerState.CREATOR.createFromParcel(source);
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
