/*
 * Mirrors the player's buffering percentage on the owner's progress bar, scaled to that bar's
 * maximum.
 */
package com.lanbelor.epsbooks;

import android.media.MediaPlayer;
import android.widget.ProgressBar;

public final class BufferingProgressListener implements MediaPlayer.OnBufferingUpdateListener {
    public final AudioPlayerFragment owner;

    public BufferingProgressListener(AudioPlayerFragment owner) {
        this.owner = owner;


    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        ProgressBar progressBar1 = owner.progressBar1;
        // Maps 0–100 onto the bar's range: 40 percent with max 1000 gives 400; the float result is
        // truncated to int.
        progressBar1.setProgress((int)((float)percent / 100.0F * (float) progressBar1.getMax()));
    }
}
