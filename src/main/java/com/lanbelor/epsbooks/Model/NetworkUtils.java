/*
 * Reports whether the active network claims internet capability.
 */
package com.lanbelor.epsbooks.Model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkUtils {
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null at any step (the service, the active network or its capabilities) counts as no
		// connection. The capability is checked, not validated reachability, so a captive portal
		// can still pass.
		if (connectivityManager == null) return false;
		Network network = connectivityManager.getActiveNetwork();
		if (network == null) return false;
		NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
		return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
	}
}
