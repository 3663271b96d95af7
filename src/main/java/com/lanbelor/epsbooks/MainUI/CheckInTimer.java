/*
 * Counts down to the next check-in, showing the time left as minutes and seconds in the profile's
 * egg text once per second, and reveals the check-in view when the time runs out.
 */
package com.lanbelor.epsbooks.MainUI;

import android.os.CountDownTimer;
import android.view.View;

import java.util.Locale;

public final class CheckInTimer extends CountDownTimer {

    final ProfileFragment fragment;
    public CheckInTimer(ProfileFragment fragment, long millisInFuture) {
        super(millisInFuture, 1000);
        this.fragment = fragment;
    }


    @Override
    public void onTick(long millisUntilFinished) {

        // Example: 125000 ms left is 125 s, which is 2 minutes and 5 seconds, shown as 02:05.
        int minutes = (int) ((millisUntilFinished / 1000) / 60);
        int seconds = (int) ((millisUntilFinished / 1000) % 60);
        fragment.eggTxt.setText(String.format(Locale.US, "%02d:%02d", minutes, seconds));
    }

    @Override
    public void onFinish() {
        // Countdown timer finished
        fragment.checkIn.setVisibility(View.VISIBLE);
    }


}
