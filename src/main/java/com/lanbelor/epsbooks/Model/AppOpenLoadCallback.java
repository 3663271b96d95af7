package com.lanbelor.epsbooks.Model;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
	final AdManager adManager;

	public AppOpenLoadCallback(AdManager adManager) {
		this.adManager = adManager;
	}

	@Override
	public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
		// Called when an app open ad has loaded.
		AdManager.setOpenAd(adManager, appOpenAd);
		AdManager.clearLoadingAds(adManager);
		// Load time in epoch milliseconds.
		AdManager.setAdLoadingTime(adManager, new Date().getTime());
	}

	@Override
	public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
		// Called when an app open ad has failed to load.
		AdManager.clearLoadingAds(adManager);
	}
}
