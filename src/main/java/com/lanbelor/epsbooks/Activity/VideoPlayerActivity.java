/*
 * Plays the video at the static VIDEO_URL with standard media controls and reports one view of
 * VIDEO_ID to the server. Both statics are read only in onCreate, so they must be set before the
 * activity starts.
 */
package com.lanbelor.epsbooks.Activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.lanbelor.epsbooks.LayoutIds;
import com.lanbelor.epsbooks.ViewIds;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class VideoPlayerActivity extends AppCompatActivity {

    public static int VIDEO_ID;
    public static String VIDEO_URL = "";
    LinearLayout backButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_video_player);
        VideoView videoView = findViewById(ViewIds.videoView);
        backButton = findViewById(ViewIds.vidbackBtn);
        // Only null skips playback; the empty default passes this check and is handed to the
        // VideoView.
        if (VIDEO_URL != null){
            MediaController mediaController = new MediaController(this);
            videoView.setMediaController(mediaController);
            videoView.setVideoPath(VIDEO_URL);
            videoView.start();
            updateViewcount();
        }

        backButton.setOnClickListener(new SpeechOrVideoClickListener(this,1));
    }

    public void updateViewcount()
    {
        String endPoint = "update_views.php?id="+ VIDEO_ID;
        String updateViewsURL = "https://books-api.example/a/eps/scripts/" + endPoint;
        // The success body is ignored. VideoViewCountListener serves only as the error listener
        // here, so a failure shows a toast and its MainActivity response cast is never reached.
        StringRequest request = new StringRequest(Request.Method.GET, updateViewsURL,response -> {},new VideoViewCountListener(this));
        Volley.newRequestQueue(VideoPlayerActivity.this).add(request);
    }
}
