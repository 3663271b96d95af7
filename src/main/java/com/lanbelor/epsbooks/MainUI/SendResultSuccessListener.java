package com.lanbelor.epsbooks.MainUI;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success callback for chat tasks. Type 0 shows a confirmation; any other type expects a Uri
 * result.
 */
public final class SendResultSuccessListener implements OnSuccessListener {
    public final ChatFragment fragment;
    public final int type; // 0: sendMessage, 1: uploadSuccess

    public SendResultSuccessListener(ChatFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (type) {
            case 0:
                // The user may have left the chat before the write finished; a detached fragment
                // has no context to show the toast on.
                Context context = fragment.getContext();
                if (context != null) {
                    Toast.makeText(context, "Message Sent", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // The cast throws if the result is not a Uri, so this branch only suits
                // getDownloadUrl tasks.
                ChatFragment.sendImageMessage(fragment, (Uri) result);
                break;
        }
    }
}
