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
        AppCompatActivity quizLoadCallback = this.host;
        int i = this.mode;
        RadioButton rb = (RadioButton) obj;
        switch (i) {
            case 0:
                String str = LoadQuiz.TEST_TITLE;
                LoadQuiz quiz = (LoadQuiz) quizLoadCallback;
                quiz.getClass();
                rb.setBackgroundColor(rb.getText().toString().equals(rightAnswer)
                        ? ContextCompat.getColor(quiz, ColorResources.Green)
                        : ContextCompat.getColor(quiz, ColorResources.Red));
                return;
            default:
                String str2 = LoadTest.TEST_TITLE;
                LoadTest test = (LoadTest) quizLoadCallback;
                test.getClass();
                rb.setBackgroundColor(rb.getText().toString().equals(rightAnswer)
                        ? ContextCompat.getColor(test, ColorResources.Green)
                        : ContextCompat.getColor(test, ColorResources.Red));
                return;
        }
    }
}
