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
        AppCompatActivity quizLoadCallback = this.target;
        int i = this.mode;
        RadioButton rb = (RadioButton) obj;
        switch (i) {
            case 0:
                String str = LoadQuiz.TEST_TITLE;
                LoadQuiz loadQuiz = (LoadQuiz) quizLoadCallback;
                loadQuiz.getClass();
                rb.setBackgroundColor(ContextCompat.getColor(loadQuiz, android.R.color.transparent));
                return;
            default:
                String str2 = LoadTest.TEST_TITLE;
                LoadTest loadTest = (LoadTest) quizLoadCallback;
                loadTest.getClass();
                rb.setBackgroundColor(ContextCompat.getColor(loadTest, android.R.color.transparent));
                return;
        }
    }
}
