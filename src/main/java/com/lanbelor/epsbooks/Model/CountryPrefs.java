/*
 * Stores the user's chosen country as one string in a private preferences file, reached through a
 * lazily created singleton that uses double-checked locking.
 */
package com.lanbelor.epsbooks.Model;

import android.content.Context;
import android.content.SharedPreferences;

public final class CountryPrefs {
	private static final String USER_PREF_KEY = "country_prefs";
	private static final String USER_COUNTRY_KEY = "user_country";
	/**
	 * It is volatile, so a thread that sees a non-null instance also sees it fully built, which
	 * the unlocked first check relies on.
	 */
	private static volatile CountryPrefs instance;
	private final SharedPreferences sharedPreferences;

	public CountryPrefs(Context context) {
		// The application context is taken so the stored preferences never hold on to an activity.
		sharedPreferences = context.getApplicationContext().getSharedPreferences(USER_PREF_KEY, Context.MODE_PRIVATE);
	}
	public static CountryPrefs getInstance (Context context) {
		// Checks for null
		if (context == null) {
			throw new IllegalArgumentException("Context cannot be null");
		}

		if (instance == null) {
			synchronized (CountryPrefs.class) {
				if (instance == null) {
					instance = new CountryPrefs(context);
				}
			}
		}
		return instance;
	}
	public String getUserCountry() {
		// Returns an empty string, not null, when no country has been saved.
		return sharedPreferences.getString(USER_COUNTRY_KEY, "");
	}
	public void setUserCountry(String userCountry) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(USER_COUNTRY_KEY, userCountry);
		// apply updates the in-memory value at once and writes to disk in the background.
		editor.apply();
	}
}
