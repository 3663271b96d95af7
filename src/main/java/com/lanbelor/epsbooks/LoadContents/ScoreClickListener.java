package com.lanbelor.epsbooks.LoadContents;

import android.content.Intent;
import android.view.View;

import com.lanbelor.epsbooks.Activity.MainActivity;

public final class ScoreClickListener implements View.OnClickListener {
    public final int mode;
    public final h.q_2 target;

    public ScoreClickListener(h.q_2 obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        h.q_2 t = this.target;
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
