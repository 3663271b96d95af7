/*
 * Runnable that passes a download progress value to a fragment: kind 0 sets it directly on the
 * audio fragment's progress bar, and any other kind hands it to the PDF fragment's
 * updateDownloadProgress.
 */
package com.lanbelor.epsbooks;

import androidx.fragment.app.Fragment;

public final class ProgressUpdater implements Runnable {
    public final int kind;
    public final Fragment target;
    public final int progress;

    /**
     * Argument order is progress, kind, target, unlike the owner-first handlers in this package.
     */
    public ProgressUpdater(int progress, int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
        this.progress = progress;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AudioPlayerFragment audioPlayerFragment = (AudioPlayerFragment) target;
                audioPlayerFragment.progressBar1.setProgress(progress);
                break;

            default:
        PdfFragment pdfFragment = (PdfFragment) target;
            pdfFragment.updateDownloadProgress(progress);
            break;
        }
    }
}
