/*
 * Success hands the fetched array to SpeakFragment.populateSpeakGrid. An error only hides the
 * spinner, with no message, so the grid stays empty.
 */
package com.lanbelor.epsbooks.MainUI;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;

public final class SpeakResponseListener implements Response.Listener, Response.ErrorListener {
    public final SpeakFragment fragment;

    public SpeakResponseListener(SpeakFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object json) {
        SpeakFragment.populateSpeakGrid(fragment, (JSONArray) json);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressBar.setVisibility(View.GONE);
    }
}
