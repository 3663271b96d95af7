package com.lanbelor.epsbooks;

import android.media.MediaPlayer;
import android.view.View;

/**
 * Resets the seek bar and play button when playback ends; both kinds do the same.
 */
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
                AudioPlayerFragment audioPlayerFragment = owner;
                audioPlayerFragment.audioSeekbar.setProgress(0);
                audioPlayerFragment.audioPlayBtn.setImageResource(DrawableResources.play_btn);
                audioPlayerFragment.audioPlayBtn.setVisibility(View.VISIBLE);
                break;

            default:
        AudioPlayerFragment audioPlayerFragment1 = owner;
        audioPlayerFragment1.audioSeekbar.setProgress(0);
        audioPlayerFragment1.audioPlayBtn.setImageResource(DrawableResources.play_btn);
        audioPlayerFragment1.audioPlayBtn.setVisibility(View.VISIBLE);
        break;
        }
        return;
    }
}
