/*
 * Handles the result of loading the second interstitial. A loaded ad is stored in its manager and
 * given an AdClosedRunCallback, which reloads and runs the close action. A failed load clears the
 * ad, so showInterstitialOrStartActivity2 runs that action at once.
 */
package com.lanbelor.epsbooks.Model;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Ad Load Callback for interstitial two
 */
public final class SecondInterstitialLoadCallback extends InterstitialAdLoadCallback {
	/**
	 * Interstitial Manager (For second interstitial ad)
	 */
	final SecondInterstitialManager secondInterstitialManager;

	public SecondInterstitialLoadCallback(SecondInterstitialManager secondInterstitialManager) {
		this.secondInterstitialManager = secondInterstitialManager;
	}

	@Override
	public void onAdLoaded(InterstitialAd interstitialAd) {
		secondInterstitialManager.interstitialAd = interstitialAd;
		// The dismiss handler is attached before the ad can be shown, so closing this ad starts
		// the next load.
		interstitialAd.setFullScreenContentCallback(new AdClosedRunCallback(this));
	}

	@Override
	public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
		secondInterstitialManager.interstitialAd = null;
	}
}
