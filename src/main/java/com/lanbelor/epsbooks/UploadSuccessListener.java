package com.lanbelor.epsbooks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StorageReference;

/**
 * Once an upload succeeds, a second request fetches the download URL, and only then does the
 * fragment get the uri.
 */
public final /* synthetic */ class UploadSuccessListener implements OnSuccessListener {
    public final /* synthetic */ VoiceMessageFragment fragment;
    public final /* synthetic */ StorageReference storageRef;

    public /* synthetic */ UploadSuccessListener(VoiceMessageFragment voiceMessageFragment, StorageReference storageReference) {
        this.fragment = voiceMessageFragment;
        this.storageRef = storageReference;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The upload's snapshot is not used; only storageRef matters here.
        // A failed URL fetch is shown as a failed upload, since no message can be posted without
        // the URL.
        this.storageRef.getDownloadUrl().addOnSuccessListener(uri -> VoiceMessageFragment.saveVoiceMessageUrl(fragment, uri))
                .addOnFailureListener(new ToastFailureListener(fragment, 0));
    }
}
