package com.lanbelor.epsbooks.Activity;

import android.widget.Toast;

import h.q_2;

import org.json.JSONObject;

import u1.A_2;
import u1.t_2;
import u1.u_2;

// Response listener for MainActivity and error listener for the video view count request
public final class VideoViewCountListener implements v3.c_2, u_2, t_2 {

    /**
     * Must be a MainActivity if the response callback a is reached.
     */
    public final q_2 host;

    public VideoViewCountListener(q_2 host) {
        this.host = host;
    }

    public void a(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        MainActivity.showUpdateDialog((MainActivity) this.host, jSONObject);
    }

    /**
     * Any host works here because only a toast is shown.
     */
    public void c(A_2 error) {
        String str = VideoPlayerActivity.VIDEO_URL;
        Toast.makeText(this.host, "Failed to update view count", 0).show();
    }
}
