/*
 * Shows a test result out of 75 with right and wrong counts taken from static fields, and fills a
 * circular progress bar. It loads an interstitial ad whose close callback is RateDialogRunnable
 * mode 1. For a signed-in user with an email and a network connection, it sends the score once
 * with PointsUpdateRequest. Success goes to ScoreSavedListener and errors go to QuizLoadCallback
 * mode 2. The close button uses ScoreClickListener mode 0.
 */
package com.lanbelor.epsbooks.LoadContents;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.ScoreSavedListener;

import com.android.volley.toolbox.Volley;
import com.lanbelor.epsbooks.Model.NetworkUtils;
import com.lanbelor.epsbooks.Model.SecondInterstitialManager;
import com.lanbelor.epsbooks.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.text.MessageFormat;

public class LoadScore extends AppCompatActivity {

    private static final String TAG = "LoadScore";

    /**
     * Read only in onCreate, so they must be set before launch; WRONG is a string and is shown
     * exactly as given.
     */
    public static int TOTAL_SCORE, RIGHT;

    public static String WRONG = "";

    FirebaseAuth mAuth;
    FirebaseFirestore db;

    SecondInterstitialManager loadAds2;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_score);

        TextView totalScore = findViewById(R.id.setScoreTv), rightAnswer = findViewById(R.id.correctAnswerTv), wrongAnswer = findViewById(R.id.WrongAnswerTv);
        Button close = findViewById(R.id.close);
        CircularProgressBar progressBar = findViewById(R.id.scoreProgressBar);

        mAuth = FirebaseAuth.getInstance();
        db = FirebaseFirestore.getInstance();

        loadAds2 = new SecondInterstitialManager(this);
        loadAds2.loadInterstitialAds2();

        // The close callback is registered after loading has begun, so it is in place before the
        // ad can be shown and closed.
        loadAds2.setAdClosedCallback(new RateDialogRunnable(this, 1));

        totalScore.setText(MessageFormat.format("{0}/75", TOTAL_SCORE));
        rightAnswer.setText(MessageFormat.format("{0}", RIGHT));
        wrongAnswer.setText(MessageFormat.format("{0}", LoadScore.WRONG));
        // The bar's maximum matches the "/75" text; for example, TOTAL_SCORE 45 fills 45/75, i.e.
        // 60%.
        progressBar.setProgressMax(75);
        progressBar.setProgress(TOTAL_SCORE);

        // Get the score and user email
        FirebaseUser user = mAuth.getCurrentUser();
        // With no signed-in user nothing is sent and no message appears; only a user without an
        // email gets a toast.
        if (user != null) {
            String userEmail = user.getEmail();
            if (userEmail != null) {

                // The value is copied once, so the request and ScoreSavedListener receive the same
                // score.
                int newScore = TOTAL_SCORE;

                // Check if the internet is available before making the request
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
                } else if (savedInstanceState == null) {
                    // Sent once: the screen made again (e.g. on turning the phone) has a saved
                    // state. Pass only the required variables to the request
                    Volley.newRequestQueue(this).add(new PointsUpdateRequest(this, new ScoreSavedListener(this, newScore), new QuizLoadCallback(this, 2), userEmail, newScore));
                }
            } else {
                Toast.makeText(this, "User email not found!", Toast.LENGTH_SHORT).show();
            }
        }

        // Closing is handled by ScoreClickListener mode 0, which differs from mode 1 on the quiz
        // score screen.
        close.setOnClickListener(new ScoreClickListener(this, 0));
    }
}
