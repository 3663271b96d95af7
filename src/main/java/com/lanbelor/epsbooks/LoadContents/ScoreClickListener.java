/*
 * Handles clicks on the score screens. Mode 0 asks the LoadScore activity's loadAds2 to show an
 * interstitial or start the next activity. Any other mode opens MainActivity from a LoadQuizScore
 * and finishes it.
 */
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
        switch (mode) {
            case 0:
                ((LoadScore)target).loadAds2.showInterstitialOrStartActivity2();
                return;
            default:
                LoadQuizScore score = (LoadQuizScore)target;

                 score.startActivity(new Intent(score, MainActivity.class));
               // Finishing removes the score screen from the back stack, so Back does not return
               // to it.
               score.finish();
                return;
        }

    }
}
