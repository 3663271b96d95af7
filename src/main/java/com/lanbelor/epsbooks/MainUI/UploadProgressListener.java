/*
 * Shows an upload's progress as a whole percentage in a ProgressDialog's message on each progress
 * event from Firebase Storage.
 */
package com.lanbelor.epsbooks.MainUI;

import android.app.ProgressDialog;

import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;

public final class UploadProgressListener implements OnProgressListener {
    public final ProgressDialog progressDialog;

    public UploadProgressListener(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onProgress(Object snapshot) {
        UploadTask.TaskSnapshot taskSnapshot = (UploadTask.TaskSnapshot) snapshot;
        // Multiplying by 100.0 in double avoids integer division, which would give 0 until the
        // end. For example, 3,000,000 of 12,000,000 bytes gives 25. A total of 0 gives NaN, and
        // casting NaN to int gives 0.
        int percent = (int) (taskSnapshot.getBytesTransferred() * 100.0d / taskSnapshot.getTotalByteCount());
        progressDialog.setMessage("Uploaded " + percent + "%");
    }
}
