/*
 * Immutable pair of SDK name and version that implements the SdkVersionInfoBase getters by
 * returning the fields set in the constructor.
 */
package ads.client;

public final class LiteSdkVersionInfo extends SdkVersionInfoBase {
    public final String sdkName;
    public final String sdkVersion;

    public LiteSdkVersionInfo(String sdkName, String sdkVersion) {
        this.sdkName = sdkName;
        this.sdkVersion = sdkVersion;
    }

    @Override
    public final String getSdkName() {
        return sdkName;
    }

    @Override
    public final String getSdkVersion() {
        return sdkVersion;
    }
}
