package com.lanbelor.epsbooks.Model;

import com.google.android.gms.internal.consent_sdk.zzj;

/**
 * Initializes ads once the consent information allows requesting them.
 */
public final class AdConsentListener implements K3.c_2 {
	public final ConsentManager consentManager;
	public final zzj consentInfo;

	public AdConsentListener(ConsentManager consentManager, zzj consentInfo) {
		this.consentManager = consentManager;
		this.consentInfo = consentInfo;
	}

	/**
	 * Ads are initialized only if the consent information still allows requesting them at callback
	 * time; otherwise nothing happens.
	 */
	@Override
	public final void a() {
		ConsentManager cm = consentManager;
		if (consentInfo.canRequestAds()) {
			cm.initializeMobileAds();
		}
	}
}
