package com.lanbelor.epsbooks.Model;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.lanbelor.epsbooks.StringIds;

/**
 * Like InterstitialAdManager, but after the ad it runs a caller-supplied Runnable instead of a
 * fixed activity.
 */
public final class SecondInterstitialManager {
	/**
	 * Context used to load and show the ad
	 */
	private final Context context;
	/**
	 * Runs after the ad is closed, or right away when no ad is loaded
	 */
	private Runnable adClosedCallback;
	/**
	 * The interstitial ad
	 */
	InterstitialAd interstitialAd;

	/**
	 * Initialize the SecondInterstitialManager
	 */
	public SecondInterstitialManager(Context context) {
		this.context = context;
	}

	public static Runnable getAdClosedCallback(@NonNull SecondInterstitialManager secondInterstitialManager) {
		return secondInterstitialManager.adClosedCallback;
	}

	/**
	 * Load the second interstitial ad
	 */
	public void loadInterstitialAds2() {
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		AdRequest adRequest = adRequestBuilder.build();

		// Each call starts a new load; the result arrives asynchronously in
		// SecondInterstitialLoadCallback.
		InterstitialAd.load(context, context.getString(StringIds.interstitialAdUnitId2),
				adRequest, new SecondInterstitialLoadCallback(this));
	}

	/**
	 * Set the ad on close callback
	 *
	 * @param adClosedCallback The function to run
	 */
	public void setAdClosedCallback(Runnable adClosedCallback) {
		// May be null, in which case closing or skipping the ad does nothing more.
		this.adClosedCallback = adClosedCallback;
	}


	/**
	 * Show the interstitial ad, or run the callback when none is loaded
	 */
	public void showInterstitialOrStartActivity2() {
		if (interstitialAd != null) {
			// The context must be an Activity, or the cast throws ClassCastException. The ad stays
			// referenced after showing and is replaced only on the next load.
			interstitialAd.show((Activity) context);
		} else {
			if (adClosedCallback != null) {
				adClosedCallback.run();
			}
		}
	}
}
