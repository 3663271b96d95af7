/*
 * Second step of the image-message chain: once the upload succeeds, the same reference is asked
 * for its download URL, which SendResultSuccessListener type 1 hands to
 * ChatFragment.sendImageMessage.
 */
package com.lanbelor.epsbooks.MainUI;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

// Fetches the download URL of an uploaded file and sends it as an image message
public final class ChatImageUploadListener implements OnSuccessListener<UploadTask.TaskSnapshot> {
    public final ChatFragment fragment;
    public final StorageReference storageReference;

    public ChatImageUploadListener(ChatFragment fragment, StorageReference storageReference) {
        this.fragment = fragment;
        this.storageReference = storageReference;
    }

    @Override
    public final void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
        storageReference.getDownloadUrl().addOnSuccessListener(new SendResultSuccessListener(fragment, 1));
    }
}
