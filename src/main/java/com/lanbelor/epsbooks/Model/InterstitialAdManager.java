package com.lanbelor.epsbooks.Model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.lanbelor.epsbooks.LoadContents.LoadPdf;
import com.lanbelor.epsbooks.StringIds;

/**
 * Load the interstitial ad
 */
public final class InterstitialAdManager {
	/**
	 * Context used to load and show the ad
	 */
	private final Context context;
	/**
	 * Interstitial ad placed here
	 */
	InterstitialAd interstitialAd;

	/**
	 * Initialize the interstitial ad manager
	 */
	public  InterstitialAdManager(Context context) {
		this.context = context;
	}

	/**
	 * Gives the dismiss callback access to the private context.
	 */
	public static Context getContext(@NonNull InterstitialAdManager interstitialAdManager) {
		return interstitialAdManager.context;
	}

	/**
	 * Load the first interstitial ad
	 */
	public void loadInterstitialAds() {
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		AdRequest adRequest = adRequestBuilder.build();

		// The ad loads asynchronously; until it arrives a show call falls back to opening LoadPdf.
		InterstitialAd.load(context, context.getString(StringIds.interstitialAdUnitId),
				adRequest, new InterstitialLoadCallback(this));
	}

	/**
	 * Show the first interstitial ad
	 */
	public void showInterstitialOrStartActivity() {
		if (interstitialAd != null) {
			// The context must be an Activity. Either way, LoadPdf is reached, here through the
			// dismiss callback.
			interstitialAd.show((Activity) context);
		} else {
			context.startActivity(new Intent(context, LoadPdf.class));
		}
	}
}
