package com.lanbelor.epsbooks.Model;

import androidx.annotation.NonNull;

/**
 * Ad Load Callback for interstitial two
 */
public final class SecondInterstitialLoadCallback extends g2.b_2 {
	/**
	 * Interstitial Manager (For second interstitial ad)
	 */
	final SecondInterstitialManager secondInterstitialManager;

	public SecondInterstitialLoadCallback(SecondInterstitialManager secondInterstitialManager) {
		this.secondInterstitialManager = secondInterstitialManager;
	}

	@Override
	public void onAdLoaded(g2.a_2 interstitialAd) {
		// Stores the ad so the next show call displays it instead of running the callback.
		secondInterstitialManager.interstitialAd = interstitialAd;
		// Attaches the dismiss handler that reloads and runs the callback.
		interstitialAd.setFullScreenContentCallback(new AdClosedRunCallback(this));
	}

	@Override
	public void onAdFailedToLoad(@NonNull T1.n_2 loadAdError) {
		// With no ad stored, the show call runs the callback immediately.
		secondInterstitialManager.interstitialAd = null;
	}
}
