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
		long minutes = millisUntilFinished / 60000;
		long seconds = (millisUntilFinished % 60000) / 1000;
		test.timerCountDownTv.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
	}
}
