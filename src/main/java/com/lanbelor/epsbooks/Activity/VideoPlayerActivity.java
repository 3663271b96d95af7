package com.lanbelor.epsbooks.Activity;

import F3.B_2;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.lanbelor.epsbooks.LayoutIds;
import com.lanbelor.epsbooks.ViewIds;

import h.q_2;

import v1.s_2;
import v1.t_2;

/**
 * Plays VIDEO_URL and reports a view for VIDEO_ID; both statics must be set before launch.
 */
public class VideoPlayerActivity extends q_2 {

    public static int VIDEO_ID;
    public static String VIDEO_URL = "";
    LinearLayout imageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_video_player);
        VideoView videoView = findViewById(ViewIds.videoView);
        imageView = findViewById(ViewIds.vidbackBtn);
        // Only null is skipped; an empty URL still reaches setVideoPath and the view count call.
        if (VIDEO_URL != null){
            MediaController mediaController = new MediaController(this);
            videoView.setMediaController(mediaController);
            videoView.setVideoPath(VIDEO_URL);
            videoView.start();
            updateViewcount();
        }

        imageView.setOnClickListener(new SpeechOrVideoClickListener(this,1));
    }

    public void updateViewcount()
    {
        // The view count is sent once per onCreate, so a recreated activity counts again.
        String endPoint = "update_views.php?id="+ VIDEO_ID;
        String updateViewsURL = "https://books-api.example/a/eps/scripts/" + endPoint;
        // VideoViewCountListener acts only as the error listener here; its response path casts the
        // host to MainActivity.
        s_2 request = new s_2(0, updateViewsURL,new B_2(11),new VideoViewCountListener(this));
        t_2.a(VideoPlayerActivity.this).a(request);
    }
}
