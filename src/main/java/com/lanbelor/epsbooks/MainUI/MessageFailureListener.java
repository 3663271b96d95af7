package com.lanbelor.epsbooks.MainUI;

import android.content.Context;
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
        // The user may have left the chat before the task failed; a detached fragment has no
        // context to show the toast on.
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        // Only type 0 includes the exception text. Every other value falls to the generic send
        // error.
        switch (type) {
            case 0:
                Toast.makeText(context, "Upload failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(context, "Error sending message", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
