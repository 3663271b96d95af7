// Stand-in for Google Mobile Ads' FullScreenContentCallback (the Mobile Ads SDK is served by no
// registry): hears a full-screen ad being shown, dismissed, or failing to show.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdClicked and onAdImpression.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
