package com.lanbelor.epsbooks.LoadContents;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbelor.epsbooks.Activity.MainActivity;

public final class ScoreClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity target;

    public ScoreClickListener(AppCompatActivity obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity t = this.target;
        switch (mode) {
            case 0:
                ((LoadScore)t).loadAds2.showInterstitialOrStartActivity2();
                return;
            default:
                String opponentid = LoadQuizScore.opponentName;
                LoadQuizScore score = (LoadQuizScore)t;

                 score.startActivity(new Intent(score, MainActivity.class));
               score.finish();
                return;
        }

    }
}
