/*
 * Starts ad initialization only if the consent state now permits requesting ads. It runs when the
 * consent form closes, and ConsentManager.requestConsent also calls it directly with a null error
 * when ads are already allowed.
 */
package com.lanbelor.epsbooks.Model;

import androidx.annotation.Nullable;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Initializes ads once the consent information allows requesting them.
 */
public final class AdConsentListener implements ConsentForm.OnConsentFormDismissedListener {
	public final ConsentManager consentManager;
	public final ConsentInformation consentInfo;

	public AdConsentListener(ConsentManager consentManager, ConsentInformation consentInfo) {
		this.consentManager = consentManager;
		this.consentInfo = consentInfo;
	}

	@Override
	public final void onConsentFormDismissed(@Nullable FormError formError) {
		// The form error is ignored and the consent state alone decides; initializeMobileAds uses
		// its own atomic flag so it never initializes twice.
		if (consentInfo.canRequestAds()) {
			consentManager.initializeMobileAds();
		}
	}
}
