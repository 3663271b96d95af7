/*
 * Counts down 3 seconds before a quiz, then chooses a random chapter test and listening track. It
 * passes their URLs and names to LoadQuiz and AudioPlayerFragment through static fields, opens
 * LoadQuiz and finishes the matching screen.
 */
package com.lanbelor.epsbooks.Game;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.lanbelor.epsbooks.AudioPlayerFragment;
import com.lanbelor.epsbooks.LoadContents.LoadQuiz;

import java.util.Random;

public final class QuizStartTimer extends CountDownTimer {
    final MatchOpponents matchOpponents;

    public QuizStartTimer(MatchOpponents matchOpponents) {
        super(3000, 1000);
        this.matchOpponents = matchOpponents;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        MatchOpponents.getCountdownTextView(matchOpponents).setText(String.valueOf(millisUntilFinished / 1000));
    }
    @Override
    public void onFinish() {
        matchOpponents.lottieLayout.setVisibility(View.GONE);
        matchOpponents.gameMatchingLay.setVisibility(View.VISIBLE);
        // nextInt(35) gives 0 to 34, so chapters run from 6 to 40; for example, 0 loads 6.json and
        // 34 loads 40.json.
        int randomChapter = new Random().nextInt(35) + 6;
        String randomTrack = matchOpponents.tracks[new Random().nextInt(matchOpponents.tracks.length)];
        String listeningBaseUrl = "https://files.example/a/eps/listening/";
        String audioUrl = listeningBaseUrl + randomTrack + ".mp3";
        String questionLoadURL = "https://files.example/a/eps/chapter_test/" + randomChapter + ".json";
        // These static fields must be set before LoadQuiz starts, because the intent carries no
        // extras.
        LoadQuiz.QUESTION_LOAD_URL = questionLoadURL;
        AudioPlayerFragment.AUDIO_LOAD_URL = audioUrl;
        AudioPlayerFragment.AUDIO_FILE_TITLE = randomTrack;
        // The track name also serves as the cache file name, so picking the same track again
        // reuses one name.
        AudioPlayerFragment.AUDIO_CACHE_FILENAME = randomTrack;
        LoadQuiz.numQuestionAvailable = 10;
        Intent intent = new Intent(matchOpponents, LoadQuiz.class);
        matchOpponents.startActivity(intent);
        // Finishing removes the matching screen, so Back from the quiz does not return to it.
        matchOpponents.finish();
    }
}
