package com.lanbelor.epsbooks.LoadContents;

import android.widget.Toast;

import org.json.JSONObject;

import u1.A_2;
import u1.t_2;
import u1.u_2;

public final class TestResponseListener implements u_2, t_2 {
    public final LoadTest test;

    public TestResponseListener(LoadTest loadTest) {
        this.test = loadTest;
    }

    public final void a(Object obj) {
        LoadTest.handleQuestionsResponse(this.test, (JSONObject) obj);
    }

    public final void c(A_2 error) {
        String str = LoadTest.TEST_TITLE;
        LoadTest loadTest = this.test;
        loadTest.getClass();
        Toast.makeText(loadTest, "Please Check Your Internet Connection", 0).show();
    }
}
