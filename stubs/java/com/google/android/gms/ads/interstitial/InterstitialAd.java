// Stand-in for Google Mobile Ads' InterstitialAd (the Mobile Ads SDK is served by no registry): loads
// at once and shows as FullScreenAd describes.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public abstract class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        // Ignores unit id and request; never fails to load.
        deliver(new InterstitialAd() { }, loadCallback);
    }
}
