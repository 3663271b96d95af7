/*
 * Splash activity: onCreate shows the start layout and starts a SplashTimer. When the timer
 * finishes, the app goes, directly or through an ad, to goToSecondActivity, which opens
 * SelectCountry and finishes this screen. The timer is kept in a field so onDestroy can cancel it.
 */
package com.lanbelor.epsbooks.StartPage;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.lanbelor.epsbooks.LayoutIds;

import androidx.appcompat.app.AppCompatActivity;

public class StartActivity extends AppCompatActivity {

    private static final long COUNTER_TIME = 2;
    private CountDownTimer splashTimer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_start);

        // RELEASE is text such as "11" or "8.1.0". "8.1.0" fails to parse and goes to the catch,
        // but all three branches start the same timer, so the result is the same.
        String sdkInt = android.os.Build.VERSION.RELEASE;
        try {
            double real_sdk = Double.parseDouble(sdkInt);
            if (real_sdk > 11.0) {
                splashTimer = new SplashTimer(StartActivity.this).start();
            } else {
                splashTimer = new SplashTimer(StartActivity.this).start();
            }
        } catch (NumberFormatException e) {
            splashTimer = new SplashTimer(StartActivity.this).start();
        }
    }

    @Override
    protected void onDestroy() {
        // A splash left early (Back, or recreation) must not hand on afterwards.
        if (splashTimer != null) {
            splashTimer.cancel();
        }
        super.onDestroy();
    }

    public void goToSecondActivity() {
        Intent intent = new Intent(this, SelectCountry.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from SelectCountry does not
        // return here.
        finish();
    }
}
