package ads.client;

/** The ad a load gives when it cannot load one: it shows nothing. */
public final class FallbackAd {
}
