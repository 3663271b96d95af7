/*
 * Runs the fake match countdown for 6 seconds with one-second ticks, showing whole seconds left.
 * It then reveals the match layout and chains into the quiz countdown.
 */
package com.lanbelor.epsbooks.Game;

import android.os.CountDownTimer;
import android.view.View;

public final class OpponentMatchTimer extends CountDownTimer {
    final MatchOpponents matchOpponents;

    public OpponentMatchTimer(MatchOpponents matchOpponents) {
        super(6000, 1000);
        this.matchOpponents = matchOpponents;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates the remaining time; for example, 5400 ms left shows 5.
        MatchOpponents.getCountdownTextView(matchOpponents).setText(String.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        matchOpponents.lottieLayout.setVisibility(View.GONE);
        matchOpponents.gameMatchingLay.setVisibility(View.VISIBLE);
        MatchOpponents.startQuizCountdown(matchOpponents);
    }
}
