// Stand-in for Google Mobile Ads' AdRequest (the Mobile Ads SDK is served by no registry): a request
// with no targeting, made by its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    /**
     * No setters here, unlike the SDK's Builder (addKeyword, setContentUrl).
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
