package com.lanbelor.epsbooks;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Shows a short toast for a failed task; action 0 includes the exception text and any other action
 * shows a fixed message.
 */
public final /* synthetic */ class ToastFailureListener implements OnFailureListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ VoiceMessageFragment fragment;

    public /* synthetic */ ToastFailureListener(VoiceMessageFragment voiceMessageFragment, int i) {
        this.action = i;
        this.fragment = voiceMessageFragment;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // The user may have left the screen before the task failed; a detached fragment has no
        // context to show the toast on.
        Context context = this.fragment.getContext();
        if (context == null) {
            return;
        }
        switch (this.action) {
            case 0:
                Toast.makeText(context, "Upload failed: " + exc.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(context, "Error sending message", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
