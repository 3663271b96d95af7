package com.lanbelor.epsbooks.Model;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Manages GDPR/UMP consent flow and safe one-time AdMob initialization.
 */
public final class ConsentManager {
	/**
	 * Activity used to build the consent form and to initialize ads.
	 */
	private final Activity activity;
	/**
	 * Starts false; flipped once by initializeMobileAds so later calls do nothing.
	 */
	private final@NonNull AtomicBoolean isMobileAdsInitialized = new AtomicBoolean(false);

	public ConsentManager(@NonNull Activity activity) {
		this.activity = activity;
	}

	/**
	 * Starts the consent flow: requests a consent info update and
	 * initializes ads when allowed.
	 */
	public void setGdpr() {
		ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);

		ConsentRequestParameters.Builder params = new ConsentRequestParameters.Builder();
		// Parameter flag set before the request parameters are built from it.
		params.setTagForUnderAgeOfConsent(false);

		@NonNull ConsentRequestParameters requestParameters = params.build();

		// On success the consent form may be shown; request errors are ignored.
		consentInformation.requestConsentInfoUpdate(activity, requestParameters,
				() -> ConsentManager.requestConsent(this, consentInformation),
				formError -> {  });

		// Checks the current consent state straight away, so ads can start before the update
		// finishes; the one-time guard stops a second init.
		if (consentInformation.canRequestAds()) {
			initializeMobileAds();
		}
	}

	// Initializes ads when allowed; otherwise hands the listener to the consent form.
	public static void requestConsent (
			ConsentManager consentManager,
			ConsentInformation consentInformation) {
		Activity activity = consentManager.activity;
		AdConsentListener adListener = new AdConsentListener(consentManager, consentInformation);
		// Reads consent info again rather than the passed object, reflecting the state after the
		// update.
		if (UserMessagingPlatform.getConsentInformation(activity).canRequestAds()) {
			adListener.onConsentFormDismissed(null);
		} else {
			UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, adListener);
		}
	}

	// Initialize AdMob only once.
	public void initializeMobileAds() {
		// getAndSet makes the check and mark atomic, so concurrent or repeated callers initialize
		// only once.
		if (isMobileAdsInitialized.getAndSet(true)) {
			return;
		}

		MobileAds.initialize(activity, null);
	}
}
