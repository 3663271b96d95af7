package com.lanbelor.epsbooks.Model;

import androidx.annotation.NonNull;

/**
 * Ad Load Callback for interstitial one
 */
public final class InterstitialLoadCallback extends g2.b_2 {
	/**
	 * Interstitial Manager (For first interstitial ad)
	 */
	final InterstitialAdManager interstitialAdManager;

	@Override
	public void onAdLoaded(g2.a_2 interstitialAd) {
		// Stores the ad so the manager shows it instead of opening LoadPdf directly.
		interstitialAdManager.interstitialAd = interstitialAd;
		// Attaches the dismiss handler that continues to LoadPdf.
		interstitialAd.setFullScreenContentCallback(new PdfAdDismissCallback(this));
	}

	public InterstitialLoadCallback(InterstitialAdManager interstitialAdManager) {
		this.interstitialAdManager = interstitialAdManager;
	}

	@Override
	public void onAdFailedToLoad(@NonNull T1.n_2 loadAdError) {
		// Clearing the ad makes the manager go straight to LoadPdf.
		interstitialAdManager.interstitialAd = null;
	}
}
