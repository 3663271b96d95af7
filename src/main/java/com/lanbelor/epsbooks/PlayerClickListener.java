/*
 * Click handler for the audio fragment's buttons, chosen by kind: 0 reloads the audio, 1 toggles
 * slow mode, and any other value toggles play and pause.
 */
package com.lanbelor.epsbooks;

import android.media.MediaPlayer;
import android.view.View;

public final class PlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final AudioPlayerFragment owner;

    public PlayerClickListener(AudioPlayerFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;


    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MediaPlayer mediaPlayer = owner.audioPlayer;
                if (mediaPlayer != null) {
                    // The old player is released and its reference cleared first, so listeners
                    // that check for null skip it while the new download runs.
                    mediaPlayer.release();
                    owner.audioPlayer = null;
                    owner.audioSeekbar.setProgress(0);
                    owner.audioPlayBtn.setImageResource(DrawableResources.play_btn);
                }
                // Runs even when no player existed yet, so a first press also starts the download.
                owner.startDownload();
                break;

            case 1:
                owner.toggleSlowMode();
                break;
            default:
        owner.togglePlayPause();
        break;
        }
    }
}
