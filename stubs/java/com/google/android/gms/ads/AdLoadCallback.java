// Stand-in for Google Mobile Ads' AdLoadCallback (the Mobile Ads SDK is served by no registry): hears
// the outcome of an ad load.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
