package com.lanbelor.epsbooks.MainUI;

import android.app.ProgressDialog;
import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageReference;

public final class ThumbnailUploadListener implements OnSuccessListener {
    public final VideoFragment fragment;
    public final StorageReference storageRef;
    public final StorageReference thumbnailRef;
    public final Uri fileUri;
    public final ProgressDialog progressDialog;
    public final String fileName;

    public ThumbnailUploadListener(VideoFragment videoFragment, StorageReference storageReference, StorageReference thumbnailReference, Uri uri, ProgressDialog progressDialog, String fileName) {
        this.fragment = videoFragment;
        this.storageRef = storageReference;
        this.thumbnailRef = thumbnailReference;
        this.fileUri = uri;
        this.progressDialog = progressDialog;
        this.fileName = fileName;
    }

    @Override
    public final void onSuccess(Object result) {
        VideoFragment videoFragment = this.fragment;
        Task downloadUrl = this.storageRef.getDownloadUrl();
        ProgressDialog progressDialog = this.progressDialog;
        String fileName = this.fileName;
        StorageReference storageReference = this.thumbnailRef;
        Uri uri = this.fileUri;
        downloadUrl.addOnSuccessListener(new UploadSuccessListener(videoFragment, storageReference, uri, progressDialog, fileName, 0));
    }
}
