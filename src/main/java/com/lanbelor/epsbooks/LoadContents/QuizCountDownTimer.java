/*
 * Counts down from LoadQuiz.TIME_REMAINING in one-second ticks and writes the time left as mm:ss
 * into the quiz's timer view; at zero it shows the no-time text and calls showScore.
 */
package com.lanbelor.epsbooks.LoadContents;

import android.os.CountDownTimer;

import com.lanbelor.epsbooks.StringIds;

import java.util.Locale;

public final class QuizCountDownTimer extends CountDownTimer {
	final LoadQuiz quiz;
	
	public QuizCountDownTimer(LoadQuiz quizTestActivity) {
		super(LoadQuiz.TIME_REMAINING, 1000);
		this.quiz = quizTestActivity;
	}
	
	public final void onFinish() {
		quiz.timerCountDownTv.setText(StringIds.noTimeLeft);
		quiz.showScore();
	}
	
	public final void onTick(long millisUntilFinished) {
		Object[] objArr = new Object[2];
		// For example, 125500 ms left gives 2 minutes and (125500 % 60000) / 1000 = 5 seconds,
		// shown as 02:05.
		long j = millisUntilFinished / 60000;
		long j2 = 1000;
		objArr[0] = j;
		objArr[1] = (millisUntilFinished % 60000) / j2;
		String format = String.format(Locale.getDefault(), "%02d:%02d", objArr);
		quiz.timerCountDownTv.setText(format);
	}
}
