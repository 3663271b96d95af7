package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.adapters.SwitchingParcelCreator;

/**
 * A fragment's pending launch for a result: the fragment's id (who) and the request code.
 * SwitchingParcelCreator kind 18 reads it back.
 */
public final class LaunchedFragmentInfo implements Parcelable {
    public static final Parcelable.Creator<Object> CREATOR = new SwitchingParcelCreator(18);
    public String who;
    public int requestCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes who, then requestCode. Kind 18's reader must take them in this order. A null who
        // is written as null.
        dest.writeString(who);
        dest.writeInt(requestCode);
    }
}
