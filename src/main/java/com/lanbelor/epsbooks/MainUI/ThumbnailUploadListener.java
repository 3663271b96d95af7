package com.lanbelor.epsbooks.MainUI;

import android.app.ProgressDialog;
import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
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
        VideoFragment videoFragment = this.fragment;
        Task downloadUrl = this.thumbnailRef.getDownloadUrl();
        ProgressDialog progressDialog = this.progressDialog;
        String email = this.email;
        StorageReference storageReference = this.videoRef;
        Uri uri = this.videoUri;
        downloadUrl.addOnSuccessListener(new UploadSuccessListener(videoFragment, storageReference, uri, progressDialog, email, 0));
    }
}
