package com.lanbelor.epsbooks;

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
        switch (this.action) {
            case 0:
                // requireContext throws if the fragment is no longer attached when the failure
                // arrives.
                Toast.makeText(this.fragment.requireContext(), "Upload failed: " + exc.getMessage(), 0).show();
                return;
            default:
                Toast.makeText(this.fragment.requireContext(), "Error sending message", 0).show();
                return;
        }
    }
}
