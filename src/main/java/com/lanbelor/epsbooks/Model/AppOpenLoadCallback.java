package com.lanbelor.epsbooks.Model;

import androidx.annotation.NonNull;

import java.util.Date;

public final class AppOpenLoadCallback extends V1.a_2 {
	final AdManager adManager;

	public AppOpenLoadCallback(AdManager adManager) {
		this.adManager = adManager;
	}

	@Override
	public void onAdLoaded(@NonNull V1.b_2 appOpenAd) {
		// Called when an app open ad has loaded.
		AdManager.setOpenAd(adManager, appOpenAd);
		AdManager.finishLoading(adManager);
		// Load time in epoch milliseconds.
		AdManager.setAdLoadingTime(adManager, new Date().getTime());
	}

	@Override
	public void onAdFailedToLoad(@NonNull T1.n_2 loadAdError) {
		// Called when an app open ad has failed to load.
		AdManager.finishLoading(adManager);
	}
}
