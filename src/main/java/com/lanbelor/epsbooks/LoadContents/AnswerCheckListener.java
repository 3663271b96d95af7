/*
 * Marks an answer when the next button is tapped in LoadQuiz (mode 0) or LoadTest (any other
 * mode). If any radio button passes CheckedRadioPredicate, the first such button's text, after two
 * ButtonTextExtractor steps, goes into the activity's selectedAnswer. AnswerColorizer then runs
 * over every button, ANSWER records whether that text equals the correct answer, and the matching
 * sound plays. The next button is hidden and a ButtonActionRunnable is posted for 4000 ms later;
 * with no selection only a toast appears. The listener writes the activity's package fields, so
 * the activity must be the type the mode names.
 */
package com.lanbelor.epsbooks.LoadContents;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import java.util.stream.Stream;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbelor.epsbooks.Model.AppUrls;
import com.lanbelor.epsbooks.ViewIds;

/**
 *   This class checks the user's answer to a question in LoadQuiz or
 *   LoadTest, marks the answer options, plays a sound for a right or
 *   wrong answer and moves on to the next question after a delay.
 */
public final class AnswerCheckListener implements View.OnClickListener {
    /**
     * Selects the branch: 0 casts activity to LoadQuiz and every other value casts it to LoadTest;
     * LoadTest.showQuestion passes 1.
     */
    public final int mode;
    public final AppCompatActivity activity;
    public final RadioButton[] buttons;
    public final AppUrls question;

    public AnswerCheckListener(AppCompatActivity activity, RadioButton[] buttons, AppUrls question, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.buttons = buttons;
        this.question = question;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                LoadQuiz activity = (LoadQuiz) this.activity;
                RadioButton[] buttons = this.buttons;
                AppUrls question = this.question;
                // anyMatch stops at the first match. With nothing selected the else branch shows
                // the toast and no field is changed.
                if (Stream.of(buttons).anyMatch(new CheckedRadioPredicate())) {
                    // orElse("") keeps selectedAnswer non-null when the mapping yields null, so
                    // the equals call on it below can run.
                    activity.selectedAnswer = (String) Stream.of(buttons)
                            .filter(new CheckedRadioPredicate())
                            .findFirst()
                            .map(new ButtonTextExtractor(0))
                            .map(new ButtonTextExtractor(1))
                            .orElse("");
                    String correctAnswer = question.getCorrectAnswer();
                    Stream.of(buttons).forEach(new AnswerColorizer(activity, correctAnswer, 0));
                    activity.ANSWER = activity.selectedAnswer.equals(question.getCorrectAnswer());
                    // track1 plays on a match and track2 otherwise; MediaPlayer.create can return
                    // null, which the check covers.
                    MediaPlayer track = activity.ANSWER ? activity.track1 : activity.track2;
                    if (track != null) {
                        track.start();
                    }

                    Button questionNextBtn = (Button) activity.findViewById(ViewIds.questionNextBtn);
                    // Hiding the button during the 4000 ms wait blocks a second tap on the same
                    // question; LoadTest.goToNextQuestion makes it visible again.
                    questionNextBtn.setVisibility(View.GONE);
                    Handler delayHandler = new Handler();
                    // The no-argument Handler uses the looper of the calling thread, here the UI
                    // thread running onClick, so the runnable runs there.
                    delayHandler.postDelayed(new ButtonActionRunnable(activity, questionNextBtn, question, 0), 4000L);
                } else {
                    Toast.makeText(activity, "Please select an answer", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                // Same steps as mode 0, with ButtonTextExtractor 2 as the second mapping and mode
                // 1 for the colorizer and the runnable.
                LoadTest activity3 = (LoadTest) activity;
                RadioButton[] buttons3 = buttons;
                AppUrls question3 = question;
                if (Stream.of(buttons3).anyMatch(new CheckedRadioPredicate())) {
                    activity3.selectedAnswer = (String) Stream.of(buttons3)
                            .filter(new CheckedRadioPredicate())
                            .findFirst()
                            .map(new ButtonTextExtractor(0))
                            .map(new ButtonTextExtractor(2))
                            .orElse("");
                    String correctAnswer3 = question3.getCorrectAnswer();
                    Stream.of(buttons3).forEach(new AnswerColorizer(activity3, correctAnswer3, 1));
                    activity3.ANSWER = activity3.selectedAnswer.equals(question3.getCorrectAnswer());
                    MediaPlayer track3 = activity3.ANSWER ? activity3.track1 : activity3.track2;
                    if (track3 != null) {
                        track3.start();
                    }

                    Button questionNextBtn3 = (Button) activity3.findViewById(ViewIds.questionNextBtn);
                    questionNextBtn3.setVisibility(View.GONE);
                    Handler delayHandler3 = new Handler();
                    delayHandler3.postDelayed(new ButtonActionRunnable(activity3, questionNextBtn3, question3, 1), 4000L);
                } else {
                    Toast.makeText(activity3, "Please select an answer", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }
}
