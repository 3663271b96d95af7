package app.adapters;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One item of a grid's saved layout: its position, direction, whether a gap follows it and the
 * offsets of its spans (null when there are none). SwitchingParcelCreator kind 1 reads it back.
 */
public final class ArrayState implements Parcelable {
    public static final Parcelable.Creator<Object> CREATOR = new SwitchingParcelCreator(1);
    public int position;
    public int direction;
    public boolean hasGap;
    public int[] offsets;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeInt(direction);
        dest.writeInt(hasGap ? 1 : 0);
        // A null array is written as a count of 0 with no array after it. For example, offsets {4,
        // 8} writes 2, then the array.
        int count = offsets == null ? 0 : offsets.length;
        dest.writeInt(count);
        // An empty array also writes only 0, so it reads back the same as null.
        if (count > 0) {
            dest.writeIntArray(offsets);
        }
    }
}
