package app.adapters;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A list's scroll position: the anchor item, its offset and whether the layout runs reversed.
 * SwitchingParcelCreator kind 0 reads it back.
 */
public final class SavedState implements Parcelable {
    public static final Parcelable.Creator<Object> CREATOR = new SwitchingParcelCreator(0);
    public int position;
    public int offset;
    public boolean reversed;

    public SavedState(int position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeInt(offset);
        // The flag goes as an int, 1 for reversed and 0 otherwise, after position and offset. The
        // reader must keep this order.
        dest.writeInt(reversed ? 1 : 0);
    }
}
