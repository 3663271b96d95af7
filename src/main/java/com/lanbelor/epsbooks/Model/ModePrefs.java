package com.lanbelor.epsbooks.Model;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * Singleton store for a mode string in preferences.
 */
public final class ModePrefs {
	private static final String USER_PREFS = "prefs";
	private static final String MODE = "mode";
	private final SharedPreferences sharedPreferences;
	/**
	 * Guarded by the synchronized getInstance; only the first caller's context is kept.
	 */
	private static ModePrefs instance; // Declare an instance variable to hold the singleton instance

	public ModePrefs(@NonNull Context context) {
		// Stores the context passed in as given; an Activity context would outlive its screen in
		// the singleton.
		this.sharedPreferences = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
	}

	// Public static method to get the singleton instance
	public static synchronized ModePrefs getInstance(@NonNull Context context) {
		// If the instance is null, create it
		if (instance == null) {
			instance = new ModePrefs(context);
		}
		// Return the singleton instance
		return instance;
	}

	public String getMode() {
		// An empty string means no mode has been saved.
		return sharedPreferences.getString(MODE, "");
	}

	public void setMode(String mode) {
		sharedPreferences.edit().putString(MODE, mode).apply();
	}
}
