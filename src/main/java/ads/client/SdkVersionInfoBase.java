package ads.client;

/** An SDK's name and version. */
public abstract class SdkVersionInfoBase {
    /**
     * Subclasses supply both name and version; neither has a default here.
     */
    public abstract String getSdkName();

    public abstract String getSdkVersion();
}
