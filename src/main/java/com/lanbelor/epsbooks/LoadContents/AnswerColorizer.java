/*
 * Colors one radio button green when its text equals the stored answer and red otherwise, so
 * applying it to every option marks the right one and the wrong ones. Mode 0 casts the host to
 * LoadQuiz and any other mode casts it to LoadTest. In both cases the host only serves as the
 * Context for the color lookup.
 */
package com.lanbelor.epsbooks.LoadContents;

import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lanbelor.epsbooks.ColorResources;

import java.util.function.Consumer;

public final class AnswerColorizer implements Consumer {
    public final String answer;
    public final AppCompatActivity host;
    public final int mode;


    public AnswerColorizer(AppCompatActivity quizLoadActivity, String str, int i) {
        this.mode = i;
        this.host = quizLoadActivity;
        this.answer = str;
    }

    public final void accept(Object obj) {
        String rightAnswer = this.answer;
        RadioButton rb = (RadioButton) obj;
        switch (this.mode) {
            case 0:
                LoadQuiz quiz = (LoadQuiz) this.host;
                // The match is an exact, case-sensitive string comparison, so an option that
                // differs only by spacing or case turns red.
                rb.setBackgroundColor(rb.getText().toString().equals(rightAnswer)
                        ? ContextCompat.getColor(quiz, ColorResources.Green)
                        : ContextCompat.getColor(quiz, ColorResources.Red));
                return;
            default:
                LoadTest test = (LoadTest) this.host;
                rb.setBackgroundColor(rb.getText().toString().equals(rightAnswer)
                        ? ContextCompat.getColor(test, ColorResources.Green)
                        : ContextCompat.getColor(test, ColorResources.Red));
                return;
        }
    }
}
