package com.lanbelor.epsbooks.callbacks;

import com.lanbelor.epsbooks.Model.AdCompleteCallback;
import com.lanbelor.epsbooks.StartPage.StartActivity;

/**
 * Runs when the app-open ad is done; kind 8 hands the splash on to the country picker.
 */
public final class AdCallback implements AdCompleteCallback {
    private final StartActivity activity;
    private final int kind;

    public AdCallback(StartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onShowAdComplete() {
        // Any other kind ignores the ad's completion.
        if (kind == 8) {
            activity.goToSecondActivity();
        }
    }
}
