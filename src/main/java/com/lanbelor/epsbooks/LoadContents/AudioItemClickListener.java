package com.lanbelor.epsbooks.LoadContents;

import android.app.AlertDialog;
import android.view.View;

import com.lanbelor.epsbooks.AudioPlayerFragment;
import com.lanbelor.epsbooks.ViewIds;

/**
 * This class handles click events for audio items in the AudioListAdapter. It checks
 * if the listening key is not zero, and then loads the audio player fragment with the
 * corresponding audio link and title. If the listening key is zero, it displays a message
 * indicating that listening is available from Chapter 3.
 */

public final class AudioItemClickListener implements View.OnClickListener {
    public final AudioListAdapter adapter;
    public final String listening;
    public final String link;
    public final String title;

    public AudioItemClickListener(AudioListAdapter adapter, String listening, String link, String title) {
        this.adapter = adapter;
        this.listening = listening;
        this.link = link;
        this.title = title;
    }

    @Override
    public final void onClick(View view) {
        // A listening value of "0" marks an item with no audio, and the link is not used.
        if ("0".equals(this.listening)) {
            AlertDialog alertDialog = new AlertDialog.Builder(this.adapter.pdf)
                    .setTitle("Chapter 3")
                    .setMessage("Listening available from Chapter 3")
                    .create();
            alertDialog.show();
            return;
        }
        this.adapter.pdf.audioLayout.setVisibility(View.VISIBLE);
        // The static fields must be set before the fragment is added, because it reads them on
        // creation.
        AudioPlayerFragment.AUDIO_LOAD_URL = this.link;
        AudioPlayerFragment.AUDIO_FILE_TITLE = this.title;
        AudioPlayerFragment.AUDIO_CACHE_FILENAME = this.title;
        LoadPdf pdfActivity = this.adapter.pdf;
        int containerId = ViewIds.audioLayoutFragment;
        pdfActivity.addFragment(new AudioPlayerFragment(), containerId);
    }

}
