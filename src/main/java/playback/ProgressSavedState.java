package playback;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.adapters.SwitchingParcelCreator;

/**
 * An animation view's saved playback: the animation's name, progress, whether it was playing, its
 * images folder, repeat mode and repeat count. SwitchingParcelCreator kind 26 reads it back.
 */
public final class ProgressSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<Object> CREATOR = new SwitchingParcelCreator(26);
    public String name;
    public float progress;
    public boolean active;
    public String path;
    public int mode;
    public int count;

    public ProgressSavedState(Parcelable superState) {
        super(superState);
    }

    public ProgressSavedState(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base state goes first. Kind 26 must read it first, then the fields in this order.
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeFloat(progress);
        // The boolean is stored as an int, 1 or 0, so the reader must use readInt.
        dest.writeInt(active ? 1 : 0);
        dest.writeString(path);
        // mode and count follow path. Adding a field anywhere but the end shifts every later read.
        dest.writeInt(mode);
        dest.writeInt(count);
    }
}
