package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.adapters.SwitchingParcelCreator;

/**
 * A saved fragment transaction, fragment's own BackStackRecordState. SwitchingParcelCreator kind
 * 16 reads it back.
 */
public final class BackStackRecordStateParcel extends SavedFragmentParcel<BackStackRecordState> {
    public static final Parcelable.Creator<Object> CREATOR = new SwitchingParcelCreator(16);

    public BackStackRecordStateParcel(Parcel source) {
        // Reads with fragment's own creator, so the bytes are laid out as BackStackRecordState
        // writes them.
        super(BackStackRecordState.CREATOR.createFromParcel(source));
    }
}
