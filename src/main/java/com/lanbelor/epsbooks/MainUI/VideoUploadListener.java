/*
 * Last step of the upload chain, run with the video's download Uri. It turns both the video and
 * thumbnail URIs into strings, dismisses the progress dialog and confirms the upload with a toast.
 * It then sends an UploadVideoRequest carrying the email and both URLs, with two
 * VideoFetchListener instances (codes 0 and 1) as its callbacks.
 */
package com.lanbelor.epsbooks.MainUI;

import android.app.ProgressDialog;
import android.net.Uri;
import android.widget.Toast;

import com.android.volley.toolbox.Volley;
import com.google.android.gms.tasks.OnSuccessListener;

public final class VideoUploadListener implements OnSuccessListener {
    public final VideoFragment fragment;
    public final Uri thumbnailUrl;
    public final ProgressDialog progressDialog;
    public final String email;

    public VideoUploadListener(VideoFragment videoFragment, Uri thumbnailUrl, ProgressDialog progressDialog, String email) {
        this.fragment = videoFragment;
        this.thumbnailUrl = thumbnailUrl;
        this.progressDialog = progressDialog;
        this.email = email;
    }

    @Override
    public final void onSuccess(Object result) {
        VideoFragment videoFragment = this.fragment;
        // The task result here is the video's download Uri, turned into the string sent to the
        // server.
        String downloadUrl = ((Uri) result).toString();
        String uriString = this.thumbnailUrl.toString();
        // The dialog closes and the success toast shows before the server request is sent, so they
        // report only the storage uploads.
        this.progressDialog.dismiss();
        Toast.makeText(videoFragment.requireContext(), "Video and thumbnail uploaded successfully!", Toast.LENGTH_SHORT).show();
        UploadVideoRequest uploadVideoRequest = new UploadVideoRequest(videoFragment, new VideoFetchListener(videoFragment, 0), new VideoFetchListener(videoFragment, 1), this.email, downloadUrl, uriString);
        // A new Volley queue is made for this one request.
        Volley.newRequestQueue(videoFragment.requireContext()).add(uploadVideoRequest);
    }
}
