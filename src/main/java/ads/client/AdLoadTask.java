package ads.client;

/**
 * An ad load that can be made three ways: a fallback ad that shows nothing, a fetch through the
 * remote loader, or a local creator.
 */
public abstract class AdLoadTask {
    /** The remote side that loadRemoteAd fetches through. */
    public RemoteAdLoader loader;

    public abstract Object loadFallbackAd();

    /**
     * Fetches through loader, so loader must be set before this is called.
     */
    public abstract Object loadRemoteAd();

    public abstract Object loadLocalAd();
}
