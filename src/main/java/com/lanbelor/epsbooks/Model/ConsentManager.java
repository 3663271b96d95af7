package com.lanbelor.epsbooks.Model;

import android.app.Activity;

import androidx.annotation.NonNull;

import ads.client.s1_2;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbi;
import com.google.android.gms.internal.consent_sdk.zzbj;
import com.google.android.gms.internal.consent_sdk.zzbk;
import com.google.android.gms.internal.consent_sdk.zzco;
import com.google.android.gms.internal.consent_sdk.zzj;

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
		Activity act = activity; // snapshot
		zzj consentInformation = zza.zza(act).zzb();

		K3.h_2 params = new K3.h_2();
		// Parameter flag set before the request parameters are built from it.
		params.a = false;

		@NonNull K3.i debugParams = new K3.i(params);

		// On success the consent form may be shown; request errors are ignored.
		consentInformation.requestConsentInfoUpdate(act, debugParams,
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
			zzj consentInformation) {
		Activity activity = consentManager.activity;
		AdConsentListener adListener = new AdConsentListener(consentManager, consentInformation);
		// Reads consent info again rather than the passed object, reflecting the state after the
		// update.
		if (zza.zza(activity).zzb().canRequestAds()) {
			adListener.a();
		} else {
			zzbk consentForm = zza.zza(activity).zzc();
			zzco.zza();
			consentForm.zzb(new zzbi(activity, adListener),
					new zzbj(adListener)
			);
		}
	}

	// Initialize AdMob only once.
	public void initializeMobileAds() {
		// getAndSet makes the check and mark atomic, so concurrent or repeated callers initialize
		// only once.
		if (isMobileAdsInitialized.getAndSet(true)) {
			return;
		}

		s1_2.e().f(activity, null);
	}
}
