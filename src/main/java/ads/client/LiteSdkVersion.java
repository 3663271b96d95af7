/*
 * Sends the lite SDK's version string across a binder as a plain parcel, where writeToParcel
 * writes the string as its only value and CREATOR reads it back from the same place, so the two
 * must change together.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

/** The lite SDK's version as LiteSdkInfoApi reports it across a binder. */
public final class LiteSdkVersion implements Parcelable {
    public static final Parcelable.Creator<LiteSdkVersion> CREATOR = new Parcelable.Creator<LiteSdkVersion>() {
        @Override
        public LiteSdkVersion createFromParcel(Parcel source) {
            // Reads the single string that writeToParcel wrote, and a null version comes back as
            // null.
            return new LiteSdkVersion(source.readString());
        }

        @Override
        public LiteSdkVersion[] newArray(int size) {
            return new LiteSdkVersion[size];
        }
    };
    public final String version;

    public LiteSdkVersion(String version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
    }
}
