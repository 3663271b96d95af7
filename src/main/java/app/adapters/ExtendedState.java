package app.adapters;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A grid's saved layout: anchor and visible positions, span offsets, the span lookup, the layout
 * flags and the items (ArrayState) that span the full width. SwitchingParcelCreator kind 2 reads it
 * back.
 */
public final class ExtendedState implements Parcelable {
    public static final Parcelable.Creator<Object> CREATOR = new SwitchingParcelCreator(2);
    public int position;
    public int visiblePosition;
    public int offsetCount;
    public int[] offsets;
    public int lookupSize;
    public int[] lookup;
    public boolean reverse;
    public boolean fromEnd;
    public boolean rtl;
    public List items;

    public ExtendedState(int position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeInt(visiblePosition);
        dest.writeInt(offsetCount);
        // Each array follows only when its count is above 0, so the count must be set along with
        // the array. A zero count drops the array.
        if (offsetCount > 0) {
            dest.writeIntArray(offsets);
        }
        dest.writeInt(lookupSize);
        if (lookupSize > 0) {
            dest.writeIntArray(lookup);
        }
        dest.writeInt(reverse ? 1 : 0);
        dest.writeInt(fromEnd ? 1 : 0);
        dest.writeInt(rtl ? 1 : 0);
        // writeList writes each item with its class name, so reading needs a class loader that
        // knows ArrayState.
        dest.writeList(items);
    }
}
