package com.lanbelor.epsbooks.MainUI;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Shows a failure toast for chat uploads and message sends, chosen by type.
 */
public final class MessageFailureListener implements OnFailureListener {
    public final ChatFragment fragment;
    public final int type; // 0: uploadFile, 1: sendMessage

    public MessageFailureListener(ChatFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onFailure(Exception e) {
        // Only type 0 includes the exception text. Every other value falls to the generic send
        // error.
        switch (type) {
            case 0:
                // requireContext throws if the fragment has been detached by the time the callback
                // arrives.
                Toast.makeText(fragment.requireContext(), "Upload failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(fragment.requireContext(), "Error sending message", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
