/*
 * Defers a move to the next question: when run, it passes the stored activity, button and question
 * to LoadQuiz.moveToNextQuestion for mode 0, or to LoadTest.goToNextQuestion for any other mode.
 */
package com.lanbelor.epsbooks.LoadContents;

import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbelor.epsbooks.Model.AppUrls;

public final class ButtonActionRunnable implements Runnable {
    public final int mode;
    public final AppCompatActivity host;
    public final Button button;
    public final AppUrls question;


    public ButtonActionRunnable(AppCompatActivity activity, Button button, AppUrls question, int mode) {
        this.mode = mode;
        this.host = activity;
        this.button = button;
        this.question = question;
    }

    public final void run() {
        switch (mode) {
            case 0:
                // The host must really be a LoadQuiz here, or the cast throws ClassCastException.
                LoadQuiz.moveToNextQuestion((LoadQuiz) host, button, question);
                return;
            default:
                LoadTest.goToNextQuestion((LoadTest) host, button, question);
                return;
        }


    }
}
