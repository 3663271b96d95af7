package com.lanbelor.epsbooks.ProfilePage;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.StorageReference;

/**
 * Runs once the Storage upload finishes. The snapshot is ignored, and the URL is requested from
 * the reference as a separate task.
 */
public final class UploadSuccessListener implements OnSuccessListener {

    public final UpdateProfile profile;
    public final StorageReference reference;
    public final FirebaseUser user;

    /**
     * Constructor for the listener.
     *
     * @param profile   The UpdateProfile instance.
     * @param reference The StorageReference from which the download URL will be retrieved.
     * @param user      The current FirebaseUser instance.
     */
    public UploadSuccessListener(UpdateProfile profile, StorageReference reference, FirebaseUser user) {
        this.profile = profile;
        this.reference = reference;
        this.user = user;
    }

    /**
     * Called when the object has been successfully uploaded to Storage. Retrieves the
     * download URL and handles it.
     *
     * @param obj The upload task snapshot.
     */
    @Override
    public final void onSuccess(Object obj) {
        Task downloadUrlTask = this.reference.getDownloadUrl();

        // A failure to get the URL uses FailureDispatcher kind 1, which shows the image-URL
        // message rather than the upload message.
        downloadUrlTask.addOnSuccessListener((uri)-> {
            UpdateProfile.onPhotoUriReady(profile, this.user, (Uri) uri);
        }).addOnFailureListener(new FailureDispatcher(profile, 1));
    }
}
