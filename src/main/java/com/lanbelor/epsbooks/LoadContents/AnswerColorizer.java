package com.lanbelor.epsbooks.LoadContents;

import android.widget.RadioButton;

import com.lanbelor.epsbooks.ColorResources;

import java.util.function.Consumer;

public final class AnswerColorizer implements Consumer {
    public final String answer;
    public final h.q_2 host;
    public final int mode;


    public AnswerColorizer(h.q_2 quizLoadActivity, String str, int i) {
        this.mode = i;
        this.host = quizLoadActivity;
        this.answer = str;
    }

    public final void accept(Object obj) {
        String rightAnswer = this.answer;
        h.q_2 quizLoadCallback = this.host;
        int i = this.mode;
        RadioButton rb = (RadioButton) obj;
        switch (i) {
            case 0:
                String str = LoadQuiz.TEST_TITLE;
                LoadQuiz quiz = (LoadQuiz) quizLoadCallback;
                quiz.getClass();
                rb.setBackgroundColor(rb.getText().toString().equals(rightAnswer)
                        ? H.h_2.getColor(quiz, ColorResources.Green)
                        : H.h_2.getColor(quiz, ColorResources.Red));
                return;
            default:
                String str2 = LoadTest.TEST_TITLE;
                LoadTest test = (LoadTest) quizLoadCallback;
                test.getClass();
                rb.setBackgroundColor(rb.getText().toString().equals(rightAnswer)
                        ? H.h_2.getColor(test, ColorResources.Green)
                        : H.h_2.getColor(test, ColorResources.Red));
                return;
        }
    }
}
