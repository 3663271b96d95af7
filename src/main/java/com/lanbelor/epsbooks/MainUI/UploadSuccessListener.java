package com.lanbelor.epsbooks.MainUI;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Parcelable;

import com.lanbelor.epsbooks.LoginAndSignUp.SignUp;
import com.lanbelor.epsbooks.LoginAndSignUp.SignUpPicListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.StorageReference;

// kind 0: thumbnail URL ready, upload the video; kind 1: video uploaded; kind 2: sign-up profile picture uploaded.
public final class UploadSuccessListener implements OnSuccessListener {
    public final int kind;
    public final java.lang.Object owner;
    public final StorageReference names;
    public final Parcelable values;
    public final java.lang.String value;
    public final java.lang.Object extra;

    public UploadSuccessListener(SignUp signUp, StorageReference storageReference, FirebaseUser firebaseUser, String str, String str2) {
        this.kind = 2;
        this.owner = signUp;
        this.names = storageReference;
        this.values = firebaseUser;
        this.value = str;
        this.extra = str2;
    }

    public UploadSuccessListener(VideoFragment videoFragment, StorageReference storageReference, Uri uri, ProgressDialog progressDialog, String str, int i) {
        this.kind = i;
        this.owner = videoFragment;
        this.names = storageReference;
        this.values = uri;
        this.extra = progressDialog;
        this.value = str;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Uri thumbnailUrl = (Uri) obj;
                    VideoFragment videoFragment = (VideoFragment) this.owner;
                    Uri videoUri = (Uri) this.values;
                    ProgressDialog progressDialog = (ProgressDialog) this.extra;
                    this.names.putFile(videoUri)
                            .addOnSuccessListener(new UploadSuccessListener(videoFragment, this.names, thumbnailUrl, progressDialog, this.value, 1))
                            .addOnFailureListener(new UploadFailureListener(videoFragment, progressDialog, 1))
                            .addOnProgressListener(new UploadProgressListener(progressDialog));
                    return;
                }
            case 1:
                {
                    VideoFragment videoFragment = (VideoFragment) this.owner;
                    ProgressDialog progressDialog = (ProgressDialog) this.extra;
                    Uri thumbnailUrl = (Uri) this.values;
                    this.names.getDownloadUrl().addOnSuccessListener(new VideoUploadListener(videoFragment, thumbnailUrl, progressDialog, this.value));
                    return;
                }
            default:
                {
                    int i = SignUp.defaultAction;
                    SignUp signUp = (SignUp) this.owner;
                    SignUpPicListener signUpPicListener = new SignUpPicListener(signUp, (FirebaseUser) this.values, this.value, (String) this.extra);
                    this.names.getDownloadUrl().addOnSuccessListener(signUpPicListener);
                    return;
                }
        }
    }
}
