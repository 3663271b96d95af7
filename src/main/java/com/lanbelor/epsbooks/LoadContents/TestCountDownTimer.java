/*
 * Runs the same countdown as the quiz timer, but from LoadTest.TIME_REMAINING. Each second it
 * writes mm:ss into the test's timer view, and at zero it shows the no-time text and calls
 * finishTest.
 */
package com.lanbelor.epsbooks.LoadContents;

import android.os.CountDownTimer;

import com.lanbelor.epsbooks.StringIds;

import java.util.Locale;

public final class TestCountDownTimer extends CountDownTimer {
	final LoadTest test;
	
	public TestCountDownTimer(LoadTest loadTest) {
		super(LoadTest.TIME_REMAINING, 1000);
		test = loadTest;
	}
	
	public final void onFinish() {
		test.timerCountDownTv.setText(StringIds.noTimeLeft);
		test.finishTest();
	}
	
	public final void onTick(long millisUntilFinished) {
		Object[] objArr = new Object[2];
		long j = millisUntilFinished / 60000;
		long j2 = 1000;
		objArr[0] = j;
		// Seconds are the remainder within the current minute, so 59999 ms shows 00:59.
		objArr[1] = (millisUntilFinished % 60000) / j2;
		String format = String.format(Locale.getDefault(), "%02d:%02d", objArr);
		test.timerCountDownTv.setText(format);
	}
}
