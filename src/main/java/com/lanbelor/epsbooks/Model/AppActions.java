/*
 * Uses a context to launch outside actions: an email draft through a chooser, a share sheet with
 * the app's store link, the store listing for rating, and the privacy policy page in a custom tab.
 * Each method builds an intent and starts it.
 */
package com.lanbelor.epsbooks.Model;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;

import com.lanbelor.epsbooks.StringIds;

public final class AppActions {
	/**
	 * Used to start activities and to read the package name and string resources.
	 */
	private final Context context;

	public AppActions(Context context) {
		this.context = context;
	}

	public void ContactUs() {
		Intent emailIntent = new Intent(Intent.ACTION_SEND)
				.setType("message/rfc822")
				.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mailbox.example"})
				.putExtra(Intent.EXTRA_SUBJECT, "TOPIK BOOKS App")
				.putExtra(Intent.EXTRA_TEXT, "Type your message here");
		// If no app can handle the send intent, the catch shows a short toast instead.
		try {
			context.startActivity(Intent.createChooser(emailIntent, "Select your Email / Gmail app..."));
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
		}
	}

	public void ShareApp() {

		Intent sendIntent = new Intent(Intent.ACTION_SEND)
				.setType("text/plain")
				.putExtra(Intent.EXTRA_TEXT, "Learn Korean With Our EPS BOOK App! Download it here: https://play.google.com/store/apps/details?id=com.lanbelor.epsbooks&hl=en");
		context.startActivity(Intent.createChooser(sendIntent, "Share via"));
	}

	public void rateUs() {
		// Tries the store's market scheme first. If no activity handles it, it falls back to the
		// same listing over http, using the running package name.
		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
		} catch (ActivityNotFoundException e) {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
		}
	}

	public void PrivacyPolicy() {
		CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
		// The policy address is read from a string resource, not a constant.
		customTabsIntent.launchUrl(context, Uri.parse(context.getString(StringIds.privacy_policy)));
	}

}
