/*
 * Handles a tap on one chapter test row. It copies the row's question URL, audio URL and track
 * title into static fields of LoadTest and AudioPlayerFragment, then starts LoadTest from the
 * adapter's fragment.
 */
package com.lanbelor.epsbooks.MainUI;

import android.content.Intent;
import android.view.View;

import com.lanbelor.epsbooks.AudioPlayerFragment;
import com.lanbelor.epsbooks.LoadContents.LoadTest;

public final class TestClickListener implements View.OnClickListener {
    public final String audioTitle;
    public final String audioUrl;
    public final TestListAdapter owner;
    public final String questionUrl;

    public TestClickListener(TestListAdapter testListAdapter, String questionUrl, String audioUrl, String audioTitle) {
        this.owner = testListAdapter;
        this.questionUrl = questionUrl;
        this.audioUrl = audioUrl;
        this.audioTitle = audioTitle;
    }

    @Override
    public final void onClick(View view) {
        // The static fields are set before the activity starts, and each tap overwrites the values
        // left by the previous row.
        LoadTest.QUESTION_LOAD_URL = this.questionUrl;
        AudioPlayerFragment.AUDIO_LOAD_URL = this.audioUrl;
        AudioPlayerFragment.AUDIO_CACHE_FILENAME = AudioPlayerFragment.AUDIO_FILE_TITLE = this.audioTitle;
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        owner.fragment.startActivity(new Intent(owner.fragment.requireContext(), LoadTest.class));
    }
}
