/*
 * Chains the steps that follow a successful Firebase Storage upload. On the video screen, kind 0
 * receives the thumbnail's download URL, uploads the video file and attaches a kind-1 success
 * listener, a kind-1 UploadFailureListener and an UploadProgressListener. Kind 1 then requests the
 * video's download URL and hands it to VideoUploadListener together with the thumbnail URL, the
 * dialog and the email. The default branch serves sign-up by giving the picture's download URL to
 * SignUpPicListener. What each field holds depends on which constructor built the object.
 */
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
    public final StorageReference storageReference;
    public final Parcelable uriOrUser;
    public final java.lang.String value;
    public final java.lang.Object extra;

    /**
     * Sign-up constructor: kind is fixed at 2, the user goes in uriOrUser, the name in value and
     * the email in extra.
     */
    public UploadSuccessListener(SignUp signUp, StorageReference storageReference, FirebaseUser firebaseUser, String name, String email) {
        this.kind = 2;
        this.owner = signUp;
        this.storageReference = storageReference;
        this.uriOrUser = firebaseUser;
        this.value = name;
        this.extra = email;
    }

    /**
     * Video constructor: uriOrUser holds a Uri, extra holds the progress dialog and value holds
     * the email, the reverse of the sign-up layout. Kind must be 0 or 1, because any other value
     * takes the default branch and casts the VideoFragment owner to SignUp, which throws.
     */
    public UploadSuccessListener(VideoFragment videoFragment, StorageReference storageReference, Uri uri, ProgressDialog progressDialog, String email, int kind) {
        this.kind = kind;
        this.owner = videoFragment;
        this.storageReference = storageReference;
        this.uriOrUser = uri;
        this.extra = progressDialog;
        this.value = email;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // For kind 0 the success result is the thumbnail's download URL, while
                    // uriOrUser still holds the local video Uri.
                    Uri thumbnailUrl = (Uri) obj;
                    VideoFragment videoFragment = (VideoFragment) this.owner;
                    Uri videoUri = (Uri) this.uriOrUser;
                    ProgressDialog progressDialog = (ProgressDialog) this.extra;
                    // The follow-up listener receives the thumbnail URL in its uriOrUser slot, so
                    // in kind 1 that slot no longer holds the video.
                    this.storageReference.putFile(videoUri)
                            .addOnSuccessListener(new UploadSuccessListener(videoFragment, this.storageReference, thumbnailUrl, progressDialog, this.value, 1))
                            .addOnFailureListener(new UploadFailureListener(videoFragment, progressDialog, 1))
                            .addOnProgressListener(new UploadProgressListener(progressDialog));
                    return;
                }
            case 1:
                {
                    VideoFragment videoFragment = (VideoFragment) this.owner;
                    ProgressDialog progressDialog = (ProgressDialog) this.extra;
                    // Here uriOrUser holds the thumbnail URL put there by the kind-0 step, and
                    // storageReference is where the video was stored.
                    Uri thumbnailUrl = (Uri) this.uriOrUser;
                    this.storageReference.getDownloadUrl().addOnSuccessListener(new VideoUploadListener(videoFragment, thumbnailUrl, progressDialog, this.value));
                    return;
                }
            default:
                {
                    // The success result is ignored; the download URL comes from a second request
                    // on the same reference.
                    SignUp signUp = (SignUp) this.owner;
                    SignUpPicListener signUpPicListener = new SignUpPicListener(signUp, (FirebaseUser) this.uriOrUser, this.value, (String) this.extra);
                    this.storageReference.getDownloadUrl().addOnSuccessListener(signUpPicListener);
                    return;
                }
        }
    }
}
