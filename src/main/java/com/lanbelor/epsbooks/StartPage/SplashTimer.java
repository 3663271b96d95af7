/*
 * Two-second splash countdown whose one-second ticks do nothing. On finish it goes straight to the
 * country screen when the Application is not an OpenAdsController. Otherwise it asks that
 * controller to show an ad and passes an AdCallback bound to the activity.
 */
package com.lanbelor.epsbooks.StartPage;

import com.lanbelor.epsbooks.callbacks.AdCallback;

import android.app.Application;
import android.os.CountDownTimer;

import com.lanbelor.epsbooks.Model.OpenAdsController;

public final class SplashTimer extends CountDownTimer {
    final StartActivity activity;

    public SplashTimer(StartActivity activity) {
        super(2000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        // Ad
        Application application = activity.getApplication();
        if (!(application instanceof OpenAdsController)) {
            activity.goToSecondActivity();
            return;
        }
        ((OpenAdsController) application).showAdIfAvailable(activity, new AdCallback(activity,8));

    }
}
