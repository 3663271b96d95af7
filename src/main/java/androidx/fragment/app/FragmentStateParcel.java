package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.adapters.SwitchingParcelCreator;

/**
 * A fragment's saved state, fragment's own FragmentState. SwitchingParcelCreator kind 20 reads it
 * back.
 */
public final class FragmentStateParcel extends SavedFragmentParcel<FragmentState> {
    public static final Parcelable.Creator<Object> CREATOR = new SwitchingParcelCreator(20);

    public FragmentStateParcel(Parcel source) {
        // Reads as FragmentState writes itself, so the parcel round-trips through this wrapper.
        super(FragmentState.CREATOR.createFromParcel(source));
    }
}
