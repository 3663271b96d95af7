/*
 * Keeps one int, the scroll position, written after the superclass state. A reader must take the
 * super state first and then the int, in that order.
 */
package views;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.adapters.SwitchingParcelCreator;

/** A scrolling view's saved scroll position. SwitchingParcelCreator kind 15 reads it back. */
public final class PositionSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<Object> CREATOR = new SwitchingParcelCreator(15);
    public int position;

    public PositionSavedState(Parcelable superState) {
        super(superState);
    }

    /**
     * This constructor reads only the superclass state and leaves position at 0, so whoever uses
     * it must read the following int itself.
     */
    public PositionSavedState(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(position);
    }
}
