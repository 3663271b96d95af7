package com.lanbelor.epsbooks.LoadContents;

import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public final class ButtonActionRunnable implements Runnable {
    public final int mode;
    public final AppCompatActivity host;
    public final Button button;
    public final com.lanbelor.epsbooks.Model.AppUrls item;


    public ButtonActionRunnable(AppCompatActivity quizLoadActivity, Button button, com.lanbelor.epsbooks.Model.AppUrls urls, int i) {
        this.mode = i;
        this.host = quizLoadActivity;
        this.button = button;
        this.item = urls;
    }

    public final void run() {
        switch (mode) {
            case 0:
                LoadQuiz.moveToNextQuestion((LoadQuiz) host, button, item);
                return;
            default:
                LoadTest.goToNextQuestion((LoadTest) host, button, item);
                return;
        }


    }
}
