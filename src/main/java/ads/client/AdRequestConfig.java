package ads.client;

/** The request an ad is loaded for; the load task hands it on unchanged. */
public final class AdRequestConfig {
}
