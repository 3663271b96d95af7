package widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.adapters.SwitchingParcelCreator;

/** The index of the open sub-menu. SwitchingParcelCreator kind 28 reads it back. */
public final class IndexState implements Parcelable {
    /**
     * With no constructor, index starts at 0.
     */
    public static final Parcelable.Creator<Object> CREATOR = new SwitchingParcelCreator(28);
    public int index;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the int is written; there is no base state here, unlike the View saved states.
        dest.writeInt(index);
    }
}
