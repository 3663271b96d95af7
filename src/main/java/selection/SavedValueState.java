/*
 * Saves a nullable Integer after the superclass state. writeValue records the value's type along
 * with it, so a null value survives the trip without a separate presence flag.
 */
package selection;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.adapters.SwitchingParcelCreator;

/** A view's saved value, which may be null. SwitchingParcelCreator kind 27 reads it back. */
public final class SavedValueState extends View.BaseSavedState {
    public static final Parcelable.Creator<Object> CREATOR = new SwitchingParcelCreator(27);
    public Integer value;

    public SavedValueState(Parcelable superState) {
        super(superState);
    }

    public SavedValueState(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(value);
    }
}
