/*
 * Routes a click by mode. Mode 0 treats the activity as a TextToSpeechActivity and starts voice
 * input when RECORD_AUDIO is granted, or requests that permission with the activity's request
 * code. Any other mode treats it as a VideoPlayerActivity and finishes it.
 */
package com.lanbelor.epsbooks.Activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class SpeechOrVideoClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity activity;

    public SpeechOrVideoClickListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // The cast throws ClassCastException if mode 0 is paired with any other activity
                // type.
                TextToSpeechActivity trans = (TextToSpeechActivity) activity;
                if (ContextCompat.checkSelfPermission(trans, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    trans.startVoiceInput();
                } else {
                    // The grant result goes to the activity's onRequestPermissionsResult under
                    // this request code, so voice input is not started from this click.
                    ActivityCompat.requestPermissions(trans, new String[]{Manifest.permission.RECORD_AUDIO}, TextToSpeechActivity.REQUEST_RECORD_AUDIO_PERMISSION);
                }
                break;
            default:
                // The cast requires a VideoPlayerActivity for every mode other than 0.
                VideoPlayerActivity activity = (VideoPlayerActivity) this.activity;
                activity.finish();
                break;
        }
    }
}
