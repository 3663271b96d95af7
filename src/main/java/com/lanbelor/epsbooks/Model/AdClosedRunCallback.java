package com.lanbelor.epsbooks.Model;

/**
 * Closed Callback for interstitial two
 */
public final class AdClosedRunCallback extends T1.m_2 {

	public AdClosedRunCallback(SecondInterstitialLoadCallback secondInterstitialLoadCallback) {
		this.secondInterstitialLoadCallback = secondInterstitialLoadCallback;
	}

	final SecondInterstitialLoadCallback secondInterstitialLoadCallback;

	@Override
	public void onAdDismissedFullScreenContent() {
		// Starts loading the next ad, then runs the caller's callback if one was set.
		secondInterstitialLoadCallback.secondInterstitialManager.loadInterstitialAds2();
		if (SecondInterstitialManager.getAdClosedCallback(secondInterstitialLoadCallback.secondInterstitialManager) != null) {
			SecondInterstitialManager.getAdClosedCallback(secondInterstitialLoadCallback.secondInterstitialManager).run();
		}
	}
}
