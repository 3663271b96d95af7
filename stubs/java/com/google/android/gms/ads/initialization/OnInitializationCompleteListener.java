// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (the Mobile Ads SDK is served by no
// registry): hears that initialization is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
