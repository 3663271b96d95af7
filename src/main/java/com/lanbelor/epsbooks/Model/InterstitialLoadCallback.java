/*
 * Handles the result of loading the first interstitial. On success it stores the ad in the manager
 * and attaches a dismiss callback that reloads and opens the PDF screen. On failure it clears the
 * stored ad, so the manager opens that screen directly.
 */
package com.lanbelor.epsbooks.Model;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Ad Load Callback for interstitial one
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
	/**
	 * Interstitial Manager (For first interstitial ad)
	 */
	final InterstitialAdManager interstitialAdManager;

	@Override
	public void onAdLoaded(InterstitialAd interstitialAd) {
		// InterstitialAdManager.showInterstitialOrStartActivity reads this field to choose between
		// showing the ad and navigating.
		interstitialAdManager.interstitialAd = interstitialAd;
		interstitialAd.setFullScreenContentCallback(new PdfAdDismissCallback(this));
	}

	public InterstitialLoadCallback(InterstitialAdManager interstitialAdManager) {
		this.interstitialAdManager = interstitialAdManager;
	}

	@Override
	public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
		interstitialAdManager.interstitialAd = null;
	}
}
