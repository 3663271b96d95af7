/*
 * After the first interstitial is closed, this starts loading the next one and opens the PDF
 * screen, the same screen the manager opens when no ad is loaded.
 */
package com.lanbelor.epsbooks.Model;

import android.content.Intent;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.lanbelor.epsbooks.LoadContents.LoadPdf;

public final class PdfAdDismissCallback extends FullScreenContentCallback {
	final InterstitialLoadCallback interstitialLoadCallback;

	public PdfAdDismissCallback(InterstitialLoadCallback interstitialLoadCallback) {
		this.interstitialLoadCallback = interstitialLoadCallback;
	}

	@Override
	public void onAdDismissedFullScreenContent() {
		// The reload comes before navigation, and the new ad's load callback attaches a fresh
		// instance of this class.
		interstitialLoadCallback.interstitialAdManager.loadInterstitialAds();

		InterstitialAdManager.getContext(interstitialLoadCallback.interstitialAdManager).startActivity(
				new Intent(InterstitialAdManager.getContext(interstitialLoadCallback.interstitialAdManager), LoadPdf.class));
	}
}
