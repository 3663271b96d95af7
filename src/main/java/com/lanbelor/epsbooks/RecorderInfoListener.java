package com.lanbelor.epsbooks;

import android.media.MediaRecorder;

/**
 * Forwards MediaRecorder info events to the fragment so recording stops when the recorder hits its
 * limit.
 */
public final /* synthetic */ class RecorderInfoListener implements MediaRecorder.OnInfoListener {
    public final /* synthetic */ VoiceMessageFragment fragment;

    public /* synthetic */ RecorderInfoListener(VoiceMessageFragment voiceMessageFragment) {
        this.fragment = voiceMessageFragment;
    }

    @Override // android.media.MediaRecorder.OnInfoListener
    public final void onInfo(MediaRecorder mediaRecorder, int i, int i2) {
        VoiceMessageFragment voiceMessageFragment = this.fragment;
        // 800: the recorder reached its maximum duration
        if (i == 800) {
            voiceMessageFragment.stopRecording();
        } else {
            // Any other info code is ignored.
            voiceMessageFragment.getClass();
        }
    }
}
