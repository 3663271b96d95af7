/*
 * Sends an app-set id and its scope across a binder as a plain parcel, where writeToParcel writes
 * the id and then the scope, and CREATOR reads them back in that same order.
 */
package appset;

import android.os.Parcel;
import android.os.Parcelable;

/** The app-set id and its scope as the app-set service sends them back. */
public final class IdResult implements Parcelable {
    public static final Parcelable.Creator<IdResult> CREATOR = new Parcelable.Creator<IdResult>() {
        @Override
        public IdResult createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the string is read before the int,
            // matching the order that writeToParcel uses.
            return new IdResult(source.readString(), source.readInt());
        }

        @Override
        public IdResult[] newArray(int size) {
            return new IdResult[size];
        }
    };
    public final String id;
    public final int scope;

    public IdResult(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(scope);
    }
}
