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
                Button button = this.button;
                com.lanbelor.epsbooks.Model.AppUrls item = this.item;
                LoadQuiz.moveToNextQuestion((LoadQuiz) host, button, item);
                return;
            default:
                Button button2 = this.button;
                com.lanbelor.epsbooks.Model.AppUrls item2 = this.item;

                LoadTest.goToNextQuestion((LoadTest) host, button2, item2);
                return;
        }


    }
}
