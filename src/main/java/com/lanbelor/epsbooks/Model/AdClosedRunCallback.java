/*
 * When the second interstitial is dismissed, this starts loading a fresh one and then runs the
 * manager's close callback, if one is set. It reaches that manager through the load callback that
 * created it.
 */
package com.lanbelor.epsbooks.Model;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Closed Callback for interstitial two
 */
public final class AdClosedRunCallback extends FullScreenContentCallback {

	public AdClosedRunCallback(SecondInterstitialLoadCallback secondInterstitialLoadCallback) {
		this.secondInterstitialLoadCallback = secondInterstitialLoadCallback;
	}

	/**
	 * Gives access to the manager that loads the next ad and holds the close action.
	 */
	final SecondInterstitialLoadCallback secondInterstitialLoadCallback;

	@Override
	public void onAdDismissedFullScreenContent() {
		// The next ad is requested before the close action runs, so a later show may already have
		// one loaded.
		secondInterstitialLoadCallback.secondInterstitialManager.loadInterstitialAds2();
		if (SecondInterstitialManager.getAdClosedCallback(secondInterstitialLoadCallback.secondInterstitialManager) != null) {
			SecondInterstitialManager.getAdClosedCallback(secondInterstitialLoadCallback.secondInterstitialManager).run();
		}
	}
}
