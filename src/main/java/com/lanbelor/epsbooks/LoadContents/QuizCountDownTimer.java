package com.lanbelor.epsbooks.LoadContents;

import android.os.CountDownTimer;

import com.lanbelor.epsbooks.StringIds;

import java.util.Locale;

public final class QuizCountDownTimer extends CountDownTimer {
	final LoadQuiz quiz;
	
	public QuizCountDownTimer(LoadQuiz quiz) {
		super(LoadQuiz.TIME_REMAINING, 1000);
		this.quiz = quiz;
	}
	
	public final void onFinish() {
		quiz.timerCountDownTv.setText(StringIds.noTimeLeft);
		quiz.showScore();
	}
	
	public final void onTick(long millisUntilFinished) {
		long minutes = millisUntilFinished / 60000;
		long seconds = (millisUntilFinished % 60000) / 1000;
		quiz.timerCountDownTv.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
	}
}
