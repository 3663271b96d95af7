/*
 * Holds a content URL in a final field set at construction.
 */
package ads.client;

import android.os.Bundle;

public final class AdRequestInfo {
    public final String contentUrl;

    public AdRequestInfo(String contentUrl, Bundle bundle, String s) {
        this.contentUrl = contentUrl;
    }
}
