/*
 * Passes the raw questions body to TextToSpeechActivity.parseQuestions, or shows a toast when the
 * request fails; one instance can serve both roles for the same activity.
 */
package com.lanbelor.epsbooks.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

// Response and error listener for the questions request
public final class QuestionsResponseListener implements Response.Listener<String>, Response.ErrorListener {
    public final TextToSpeechActivity activity;

    public QuestionsResponseListener(TextToSpeechActivity textToSpeechActivity) {
        this.activity = textToSpeechActivity;
    }

    public void onResponse(String response) {
        TextToSpeechActivity.parseQuestions(this.activity, response);
    }

    public void onErrorResponse(VolleyError error) {
        activity.showToast("Error loading questions");
    }
}
