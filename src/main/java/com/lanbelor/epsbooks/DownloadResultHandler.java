/*
 * Runnable that finishes a download on a fragment, where a null path means failure. Kind 0
 * prepares the audio player from the file and shows the play button; any other kind hides the PDF
 * progress layout and loads the PDF. Each branch shows a toast on failure.
 */
package com.lanbelor.epsbooks;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class DownloadResultHandler implements Runnable {
    public final int kind;
    public final Fragment owner;
    public final String path;

    public DownloadResultHandler(Fragment owner, String path, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.path = path;


    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AudioPlayerFragment audioPlayerFragment = (AudioPlayerFragment) owner;
                if (path != null) {
                    audioPlayerFragment.preparePlayer(path);
                    audioPlayerFragment.audioPlayBtn.setVisibility(View.VISIBLE);
                } else {
                    audioPlayerFragment.showToast("Download Failed");
                }
                break;

            default:
        // The PDF branch hides its progress layout before checking the path, so the layout goes
        // away on success and on failure alike.
        PdfFragment pdfFragment = (PdfFragment) owner;
        pdfFragment.progressBarLayout.setVisibility(View.GONE);
        if (path != null) {
            pdfFragment.loadPdf(path);
        } else {
            pdfFragment.showToast("download failed");
        }
        break;
        }
    }
}
