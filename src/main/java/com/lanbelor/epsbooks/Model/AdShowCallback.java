package com.lanbelor.epsbooks.Model;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdShowCallback extends FullScreenContentCallback {
	final Activity activity;
	final AdManager adManager;
	final AdCompleteCallback onShowAdCompleteListener;

	public AdShowCallback(AdManager adManager, AdCompleteCallback onShowAdCompleteListener, Activity activity) {
		this.adManager = adManager;
		this.onShowAdCompleteListener = onShowAdCompleteListener;
		this.activity = activity;
	}

	@Override
	public void onAdDismissedFullScreenContent() {
		// Called when fullscreen content is dismissed.
		// Set the ad reference to null so you don't show the ad a second time.
		AdManager.setOpenAd(adManager, null);
		AdManager.clearShowingAds(adManager);
		onShowAdCompleteListener.onShowAdComplete();
		adManager.loadAd(activity);
	}

	@Override
	public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
		// Called when fullscreen content failed to show.
		// Set the ad reference to null so you don't show the ad a second time.
		AdManager.setOpenAd(adManager, null);
		AdManager.clearShowingAds(adManager);
		onShowAdCompleteListener.onShowAdComplete();
		// The failure path does the same as dismissal, so the caller always gets onShowAdComplete.
		adManager.loadAd(activity);
	}

	@Override
	public void onAdShowedFullScreenContent() {
		// Called when fullscreen content is shown.
	}
}
