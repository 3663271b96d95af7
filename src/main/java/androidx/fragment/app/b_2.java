package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.adapters.SwitchingParcelCreator;

/**
 * A saved fragment transaction, read and written through fragment's own BackStackRecordState (package-private, so reached from this
 * package). SwitchingParcelCreator kind 16 reads it back.
 */
public final class b_2 implements Parcelable {
    public static final Parcelable.Creator<Object> CREATOR = new SwitchingParcelCreator(16);
    final BackStackRecordState state;

    public b_2(Parcel source) {
        state = BackStackRecordState.CREATOR.createFromParcel(source);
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
