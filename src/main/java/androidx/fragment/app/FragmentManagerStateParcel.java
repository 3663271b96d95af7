package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.adapters.SwitchingParcelCreator;

/**
 * A fragment manager's saved state, fragment's own FragmentManagerState. SwitchingParcelCreator
 * kind 19 reads it back.
 */
public final class FragmentManagerStateParcel extends SavedFragmentParcel<FragmentManagerState> {
    public static final Parcelable.Creator<Object> CREATOR = new SwitchingParcelCreator(19);

    public FragmentManagerStateParcel(Parcel source) {
        // FragmentManagerState reads its own layout, which matches what SavedFragmentParcel writes
        // for it.
        super(FragmentManagerState.CREATOR.createFromParcel(source));
    }
}
