/*
 * Shows the quiz result against an opponent. The player's name and photo come from the signed-in
 * Firebase user, and TOTAL_SCORE is the static value LoadQuiz.showScore sets. The opponent score
 * is drawn at random from a fixed list, and the title reports a win or a loss. The close button
 * delegates to ScoreClickListener mode 1.
 */
package com.lanbelor.epsbooks.LoadContents;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbelor.epsbooks.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import com.squareup.picasso.Picasso;

import java.text.MessageFormat;
import java.util.Random;

public class LoadQuizScore extends AppCompatActivity {

    public static int TOTAL_SCORE;

    /**
     * Shown exactly as set; it stays empty unless assigned before this screen opens.
     */
    public static String opponentName = "";
    FirebaseAuth mAuth;

    Uri profileImageUri;
    Button quizLayCloseBtn;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_quiz_score);

        TextView title = findViewById(R.id.quizTitle);
        TextView yourScoreName = findViewById(R.id.yourScoreName);
        TextView opponentScoreName = findViewById(R.id.oponentGameName);
        TextView yourTotalScore = findViewById(R.id.yourQuizScore);
        TextView opponentTotalScore = findViewById(R.id.opponentQuizScore);
        ImageView yourScoreImg = findViewById(R.id.yourQuizPic);
        ImageView opponentScoreImg = findViewById(R.id.opponentQuizPic);

        //set for closing quiz score view
        quizLayCloseBtn = findViewById(R.id.quizLayCloseBtn);

        // set user data
        mAuth = FirebaseAuth.getInstance();
        FirebaseUser user = mAuth.getCurrentUser();

        // When no one is signed in, the name and picture keep their layout defaults.
        if (user != null) {
            yourScoreName.setText(user.getDisplayName());
            profileImageUri = user.getPhotoUrl();

            if(profileImageUri != null){
                //set user image
                Picasso.get().load(profileImageUri).into(yourScoreImg);
            }
        }
        opponentScoreName.setText(opponentName);

        //display scores
        yourTotalScore.setText(MessageFormat.format("{0} / 50", LoadQuizScore.TOTAL_SCORE));

        // Seven scores from 20 to 50 in steps of 5, matching the 5-points-per-answer scoring; each
        // is equally likely.
        int[] possibleOpponentScores = {20, 25, 30, 35, 40, 45, 50};
        Random random = new Random();
        int randomIndex = random.nextInt(possibleOpponentScores.length);
        int opponentScore = possibleOpponentScores[randomIndex];
        opponentTotalScore.setText(MessageFormat.format("{0} / 50", opponentScore));

        // Check who won
        if (LoadQuizScore.TOTAL_SCORE > opponentScore) {
            title.setText(R.string.you_won);

        }else{
            title.setText(R.string.you_lost);
        }

        quizLayCloseBtn.setOnClickListener(new ScoreClickListener(this, 1));
    }
}
