// Stand-in for Google Mobile Ads' InitializationStatus (the Mobile Ads SDK is served by no registry):
// the outcome of initialization; the app reads nothing from it.
package com.google.android.gms.ads.initialization;

/**
 * Lacks the SDK's getAdapterStatusMap.
 */
public interface InitializationStatus {
}
