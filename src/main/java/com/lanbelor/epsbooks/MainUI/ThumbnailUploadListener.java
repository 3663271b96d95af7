/*
 * One step in the upload chain, run once the thumbnail upload succeeds. It ignores the upload
 * result, asks the thumbnail reference for its download URL and passes the video reference, local
 * video Uri, dialog and email on to UploadSuccessListener with code 0. The fields exist only to
 * carry that state to the next step.
 */
package com.lanbelor.epsbooks.MainUI;

import android.app.ProgressDialog;
import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StorageReference;

public final class ThumbnailUploadListener implements OnSuccessListener {
    public final VideoFragment fragment;
    public final StorageReference thumbnailRef;
    public final StorageReference videoRef;
    public final Uri videoUri;
    public final ProgressDialog progressDialog;
    public final String email;

    public ThumbnailUploadListener(VideoFragment videoFragment, StorageReference thumbnailRef, StorageReference videoRef, Uri videoUri, ProgressDialog progressDialog, String email) {
        this.fragment = videoFragment;
        this.thumbnailRef = thumbnailRef;
        this.videoRef = videoRef;
        this.videoUri = videoUri;
        this.progressDialog = progressDialog;
        this.email = email;
    }

    @Override
    public final void onSuccess(Object result) {
        // The URL is resolved here because a download URL can only be asked for after the upload
        // has finished.
        thumbnailRef.getDownloadUrl().addOnSuccessListener(new UploadSuccessListener(fragment, videoRef, videoUri, progressDialog, email, 0));
    }
}
