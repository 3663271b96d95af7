/*
 * Runnable that updates a fragment after a download event, the branch picked by kind: 0 hides the
 * audio progress bar and toasts a failure, 1 asks the audio fragment to refresh its progress, and
 * any other value hides the PDF progress layout and toasts a failure.
 */
package com.lanbelor.epsbooks;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class DownloadFailureHandler implements Runnable {
    public final int kind;
    public final Fragment owner;

    public DownloadFailureHandler(Fragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;


    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // owner must be the fragment type its kind expects, or the cast throws
                // ClassCastException.
                AudioPlayerFragment audioPlayerFragment = (AudioPlayerFragment) owner;
                audioPlayerFragment.progressBar1.setVisibility(View.GONE);
                audioPlayerFragment.showToast("Download Failed");
                break;

            case 1:
                ((AudioPlayerFragment) owner).updateProgress();
                break;

            default:
        PdfFragment pdfFragment = (PdfFragment) owner;
        pdfFragment.progressBarLayout.setVisibility(View.GONE);
        pdfFragment.showToast("download failed");
        break;
        }
    }
}
