/*
 * When playback finishes, resets the owning audio fragment's seek bar to zero and shows its play
 * button with the play icon; every kind value takes these same steps.
 */
package com.lanbelor.epsbooks;

import android.media.MediaPlayer;
import android.view.View;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final AudioPlayerFragment owner;

    public AudioCompletionListener(AudioPlayerFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;


    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (kind) {
            case 0:
                // Setting progress to 0 here does not move the player, because the seek listener
                // reacts only to changes made by the user.
                owner.audioSeekbar.setProgress(0);
                owner.audioPlayBtn.setImageResource(DrawableResources.play_btn);
                owner.audioPlayBtn.setVisibility(View.VISIBLE);
                break;

            default:
        owner.audioSeekbar.setProgress(0);
        owner.audioPlayBtn.setImageResource(DrawableResources.play_btn);
        owner.audioPlayBtn.setVisibility(View.VISIBLE);
        break;
        }
    }
}
