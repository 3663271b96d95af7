/*
 * Serves as both the success and the error listener for a Volley request: a reply is passed to
 * LoadTest.handleQuestionsResponse, and any error only shows a short connection toast.
 */
package com.lanbelor.epsbooks.LoadContents;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class TestResponseListener implements Response.Listener, Response.ErrorListener {
    public final LoadTest test;

    public TestResponseListener(LoadTest loadTest) {
        this.test = loadTest;
    }

    public final void onResponse(Object obj) {
        // The cast requires the request to deliver a JSONObject.
        LoadTest.handleQuestionsResponse(this.test, (JSONObject) obj);
    }

    public final void onErrorResponse(VolleyError error) {
        Toast.makeText(this.test, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
    }
}
