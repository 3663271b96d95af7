/*
 * Sets a radio button's background to transparent, which removes any earlier color such as the
 * green or red set by AnswerColorizer. Mode 0 casts the stored activity to LoadQuiz and any other
 * mode casts it to LoadTest; in both branches it only supplies the Context for the color lookup.
 */
package com.lanbelor.epsbooks.LoadContents;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.function.Consumer;

public final class RadioBackgroundReset implements Consumer {
    public final int mode;
    public final AppCompatActivity target;

    public RadioBackgroundReset(AppCompatActivity quizLoadActivity, int i) {
        this.mode = i;
        this.target = quizLoadActivity;
    }

    public final void accept(Object obj) {
        RadioButton rb = (RadioButton) obj;
        switch (this.mode) {
            case 0:
                LoadQuiz loadQuiz = (LoadQuiz) this.target;
                rb.setBackgroundColor(ContextCompat.getColor(loadQuiz, android.R.color.transparent));
                return;
            default:
                LoadTest loadTest = (LoadTest) this.target;
                rb.setBackgroundColor(ContextCompat.getColor(loadTest, android.R.color.transparent));
                return;
        }
    }
}
