// Part of the Google Mobile Ads stand-in (the SDK is served by no registry): what an interstitial and
// an app-open ad share. An ad loads at once (reported on the main looper) and shows once: show()
// reports it shown, then dismissed; a second show() reports a failure, as the SDK does.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    protected static <AdT> void deliver(AdT ad, AdLoadCallback<AdT> loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        if (shown) {
            main.post(() -> {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(
                            new AdError(3, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
            });
            return;
        }
        shown = true;
        main.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
        // Dismissal follows at once; the SDK reports it only when the user closes the ad.
        main.post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
