/*
 * Sends an app-set id request's package name and version across a binder, where writeToParcel
 * writes the two strings in order and CREATOR reads them back in that same order.
 */
package appset;

import android.os.Parcel;
import android.os.Parcelable;

/** What an app-set id request names: the calling package and its version, either may be null. */
public final class RequestParams implements Parcelable {
    public static final Parcelable.Creator<RequestParams> CREATOR = new Parcelable.Creator<RequestParams>() {
        @Override
        public RequestParams createFromParcel(Parcel source) {
            // Both values are strings, so swapping these two reads would raise no error but would
            // exchange package name and version, and the order must match writeToParcel.
            return new RequestParams(source.readString(), source.readString());
        }

        @Override
        public RequestParams[] newArray(int size) {
            return new RequestParams[size];
        }
    };
    public final String packageName;
    public final String version;

    public RequestParams(String packageName, String version) {
        this.packageName = packageName;
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(version);
    }
}
