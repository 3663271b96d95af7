package com.lanbelor.epsbooks.Activity;

import u1.A_2;
import u1.t_2;
import u1.u_2;

// Response and error listener for the questions request
public final class QuestionsResponseListener implements u_2, t_2 {
    /**
     * Requests in TextToSpeechActivity use the same instance type for success and failure.
     */
    public final TextToSpeechActivity activity;

    public QuestionsResponseListener(TextToSpeechActivity textToSpeechActivity) {
        this.activity = textToSpeechActivity;
    }

    public void a(Object obj) {
        TextToSpeechActivity.parseQuestions(this.activity, (String) obj);
    }

    public void c(A_2 error) {
        final String str = TextToSpeechActivity.JSON_LINK;
        activity.showToast("Error loading questions");
    }
}
