/*
 * Reports a failed upload on the video screen. It dismisses the progress dialog and shows a toast
 * with the exception message: the thumbnail wording for kind 0 and the video wording for any other
 * kind.
 */
package com.lanbelor.epsbooks.MainUI;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

public final class UploadFailureListener implements OnFailureListener {
    public final int kind;
    public final VideoFragment owner;
    public final ProgressDialog progressDialog;

    public UploadFailureListener(VideoFragment videoFragment, ProgressDialog progressDialog, int kind) {
        this.kind = kind;
        this.owner = videoFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (this.kind) {
            case 0:
                // The dialog is closed before the toast, so no upload path leaves it on screen.
                // requireContext throws if the fragment was detached before the failure arrived.
                this.progressDialog.dismiss();
                Toast.makeText(this.owner.requireContext(), "Failed to upload thumbnail: " + exception.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            default:
                this.progressDialog.dismiss();
                Toast.makeText(this.owner.requireContext(), "Failed to upload video: " + exception.getMessage(), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
