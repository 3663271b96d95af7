/*
 * Links the owning fragment's seek bar to its media player: user drags move the player, and the
 * start and end of a touch set the fragment's seeking flag.
 */
package com.lanbelor.epsbooks;

import android.media.MediaPlayer;
import android.widget.SeekBar;

public final class AudioSeekListener implements SeekBar.OnSeekBarChangeListener {
    final AudioPlayerFragment owner;

    public AudioSeekListener(AudioPlayerFragment owner) {
        this.owner = owner;


    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user changes seek, so progress set in code, like the completion reset, causes no
        // seek; progress goes to seekTo as milliseconds.
        if (fromUser) {
            MediaPlayer audioPlayer = owner.audioPlayer;
            // The player is null after a reload releases it.
            if (audioPlayer != null) {
                audioPlayer.seekTo(progress);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        owner.setSeeking(true);

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        owner.setSeeking(false);

    }
}
