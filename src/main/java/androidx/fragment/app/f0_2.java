package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.adapters.SwitchingParcelCreator;

/**
 * A fragment's saved state, read and written through fragment's own FragmentState (package-private, so reached from this
 * package). SwitchingParcelCreator kind 20 reads it back.
 */
public final class f0_2 implements Parcelable {
    public static final Parcelable.Creator<Object> CREATOR = new SwitchingParcelCreator(20);
    final FragmentState state;

    public f0_2(Parcel source) {
        state = FragmentState.CREATOR.createFromParcel(source);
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
