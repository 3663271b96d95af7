package widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.adapters.SwitchingParcelCreator;

/** Whether a view's toggle (e.g. a spinner's dropdown) was on. SwitchingParcelCreator's last kind reads it back. */
public final class ToggleState extends View.BaseSavedState {
    /**
     * Kind 29 must read a single byte after the base state.
     */
    public static final Parcelable.Creator<Object> CREATOR = new SwitchingParcelCreator(29);
    public boolean checked;

    public ToggleState(Parcelable superState) {
        super(superState);
    }

    public ToggleState(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // One byte, 1 or 0. Reading it with readInt would take too many bytes.
        dest.writeByte((byte) (checked ? 1 : 0));
    }
}
