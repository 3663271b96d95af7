/*
 * Watches a MediaRecorder's info events and calls stopRecording on the held VoiceMessageFragment
 * once the recorder reports that its maximum duration has been reached; every other info code, and
 * the extra value, is ignored.
 */
package com.lanbelor.epsbooks;

import android.media.MediaRecorder;

public final /* synthetic */ class RecorderInfoListener implements MediaRecorder.OnInfoListener {
    public final /* synthetic */ VoiceMessageFragment fragment;

    public /* synthetic */ RecorderInfoListener(VoiceMessageFragment voiceMessageFragment) {
        this.fragment = voiceMessageFragment;
    }

    @Override // android.media.MediaRecorder.OnInfoListener
    public final void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            fragment.stopRecording();
        }
    }
}
