/*
 * One object serves as both the success and the error listener of the ranking request. A success
 * hands the array to RankFragment.populateRanking. An error hides the spinner, shows a toast only
 * while the fragment is attached and always logs.
 */
package com.lanbelor.epsbooks.MainUI;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import org.json.JSONArray;

public final class RankResponseListener implements Response.Listener, Response.ErrorListener {
    public final RankFragment fragment;

    public RankResponseListener(RankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object json) {
        // The raw Listener gives an Object; the cast holds because this listener is registered on
        // a JsonArrayRequest.
        RankFragment.populateRanking(fragment, (JSONArray) json);
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        // Hidden before the isAdded check, so the spinner is cleared even when no toast can be
        // shown.
        fragment.progressBar.setVisibility(View.GONE);

        if (!fragment.isAdded()) {
            // The user has left the screen: there is nothing to show the failure on.
        } else if (error instanceof TimeoutError) {
            Toast.makeText(fragment.requireContext(), "Server is taking too long to respond", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.requireContext(), "An error occurred: " + error.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // Runs on every error path, including the detached one.
        Log.e("RankUI", "Failed to fetch user rankings", error);
    }
}
