package com.lanbelor.epsbooks.Activity;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;

// Response listener for MainActivity and error listener for the video view count request
public final class VideoViewCountListener implements Response.Listener<JSONObject>, Response.ErrorListener {

    /**
     * Must be a MainActivity if the response callback onResponse is reached.
     */
    public final AppCompatActivity host;

    public VideoViewCountListener(AppCompatActivity host) {
        this.host = host;
    }

    public void onResponse(JSONObject response) {
        MainActivity.showUpdateDialog((MainActivity) this.host, response);
    }

    /**
     * Any host works here because only a toast is shown.
     */
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(this.host, "Failed to update view count", Toast.LENGTH_SHORT).show();
    }
}
