package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One of fragment's own saved states (package-private, so reached from this package), written as
 * that state writes itself.
 */
abstract class SavedFragmentParcel<T extends Parcelable> implements Parcelable {
    final T state;

    SavedFragmentParcel(T state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates wholly, so these bytes match the wrapped state's own parcel, and its CREATOR
        // can read them back.
        state.writeToParcel(dest, flags);
    }
}
