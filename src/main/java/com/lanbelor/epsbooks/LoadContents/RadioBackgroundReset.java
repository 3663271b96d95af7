package com.lanbelor.epsbooks.LoadContents;

import android.view.View;
import android.widget.RadioButton;

import java.util.function.Consumer;

public final class RadioBackgroundReset implements Consumer {
    public final int mode;
    public final h.q_2 target;

    public RadioBackgroundReset(h.q_2 quizLoadActivity, int i) {
        this.mode = i;
        this.target = quizLoadActivity;
    }

    public final void accept(Object obj) {
        h.q_2 quizLoadCallback = this.target;
        int i = this.mode;
        RadioButton rb = (RadioButton) obj;
        switch (i) {
            case 0:
                String str = LoadQuiz.TEST_TITLE;
                LoadQuiz loadQuiz = (LoadQuiz) quizLoadCallback;
                loadQuiz.getClass();
                rb.setBackgroundColor(H.h_2.getColor(loadQuiz, android.R.color.transparent));
                return;
            default:
                String str2 = LoadTest.TEST_TITLE;
                LoadTest loadTest = (LoadTest) quizLoadCallback;
                loadTest.getClass();
                rb.setBackgroundColor(H.h_2.getColor(loadTest, android.R.color.transparent));
                return;
        }
    }
}
