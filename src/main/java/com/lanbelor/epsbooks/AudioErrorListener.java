/*
 * Reports a media player error to the owning fragment as a toast.
 */
package com.lanbelor.epsbooks;

import android.media.MediaPlayer;

public final class AudioErrorListener implements MediaPlayer.OnErrorListener {
    public final AudioPlayerFragment owner;

    public AudioErrorListener(AudioPlayerFragment owner) {
        this.owner = owner;


    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        owner.showToast("Error occurred while preparing audio.");
        // Returning false leaves the error unhandled, so MediaPlayer then calls its completion
        // listener if one is set.
        return false;
    }
}
