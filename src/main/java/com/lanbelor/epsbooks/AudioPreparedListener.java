/*
 * Once the player finishes preparing, asks the owning fragment to continue from its last position.
 */
package com.lanbelor.epsbooks;

import android.media.MediaPlayer;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioPlayerFragment owner;

    public AudioPreparedListener(AudioPlayerFragment owner) {
        this.owner = owner;


    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        owner.resumeFromLastPosition();
    }
}
