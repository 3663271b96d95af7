// Stand-in for Google Mobile Ads' LoadAdError (the Mobile Ads SDK is served by no registry): an ad
// load failure; this stand-in's loads do not fail, so it is only the callbacks' parameter type.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
