package ads.client;

import android.content.Context;

/** Where ad loads get their local creator from. */
public final class AdsFactory {
    public final InterstitialAdCreator interstitialAdCreator;

    public AdsFactory(InterstitialAdCreator interstitialAdCreator) {
        this.interstitialAdCreator = interstitialAdCreator;
    }

    /** An ad of this format is loaded for a context: fails when there is none. */
    public static void checkContext(Context context, String format) {
        // A null context fails here with an error naming the format, e.g. "A banner ad needs a
        // context".
        if (context == null) {
            throw new IllegalArgumentException("A " + format + " ad needs a context");
        }
    }
}
