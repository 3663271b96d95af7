/*
 * Runs a simulated opponent match before a quiz. onCreate shows the signed-in user's name and
 * photo, starts a 6-second OpponentMatchTimer and picks a random opponent name, also stored in
 * LoadQuizScore.opponentName. When that timer finishes it swaps the loading layout for the match
 * layout and calls startQuizCountdown. That starts a 3-second QuizStartTimer, which picks a quiz
 * and audio track and opens LoadQuiz. Both timers write to one countdown view via
 * getCountdownTextView, and onPause cancels whichever exists.
 */
package com.lanbelor.epsbooks.Game;

import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.lanbelor.epsbooks.LayoutIds;
import com.lanbelor.epsbooks.LoadContents.LoadQuizScore;
import com.lanbelor.epsbooks.ViewIds;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class MatchOpponents extends AppCompatActivity {

    LinearLayout lottieLayout;
    LinearLayout gameMatchingLay;
    Uri profileImageUri;
    FirebaseAuth mAuth;
    ImageView yourGamePic;
    TextView yourName;
    TextView opponentName;
    private TextView countdownTextView;
    private CountDownTimer opponentMatchTimer;
    private CountDownTimer quizStartTimer;
    /**
     * The opponent is drawn uniformly from this fixed-size list.
     */
    private final List<String> names = Arrays.asList(
            "Alice", "Sophia", "Isabella", "Emma", "Olivia",
            "James", "Mason", "William", "Ethan", "Ava",
            "অর্পিতা", "বিপুল", "চয়ন", "প্রিয়া", "সুমন",
            "তৃষা", "লক্ষ্মী", "সীমা", "পূজা", "গীতা", "အောင်",
            "မောင်", "ဖြိုး", "ခင်", "ထွန်း", "ဇော်", "မြင့်",
            "ကျော်", "သန့်", "ဝင်း", "Thảo", "Linh", "Huong", "Anh",
            "Duy", "Phuc", "Nam", "Trang", "Bình", "Lan", "अनिशा",
            "लक्ष्मी", "राज", "सिता", "सुमन", "राम", "मनु", "अर्जुन",
            "रुपा", "माया", "សុខុន", "បុរ៉ា", "ឆន", "រតនៈ",
            "មាលី", "សុភាព", "ស្រីលក្ខ", "ចាន់", "ពិសី",
            "សុខា", "นารินทร์", "สุนีย์", "วิชัย",
            "สมชาย", "ปริญญา", "กร", "สมศรี",
            "นิรันดร์", "ศรีวัฒน์", "กมล",
            "지민", "태연", "지수", "민호", "유나", "정국",
            "수진", "지훈", "소연", "해진"
    );
    /**
     * Stays empty when no user is signed in.
     */
    String userName = "";
    /**
     * QuizStartTimer picks one entry at random; it becomes the mp3 file name under the listening
     * URL, the audio title and the cache file name.
     */
    String[] tracks = {"track24", "track27", "track30", "track33", "track36", "track39", "track42", "track45",
            "track48", "track51", "track54", "track57", "track60", "track63", "track66", "track69", "track72",
            "track75", "track78", "track81", "track84", "track87", "track90", "track93", "track96", "track99",
            "track102", "track105", "track108", "track111", "track114", "track117", "track120", "track123",
            "track126"
    };
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(LayoutIds.activity_match_opponents);

        countdownTextView = findViewById(ViewIds.countdownTextView);
        lottieLayout = findViewById(ViewIds.loadingLottieLay);
        yourName = findViewById(ViewIds.yourGameName);
        opponentName = findViewById(ViewIds.oponentGameName);
        yourGamePic = findViewById(ViewIds.yourGamePic);
        gameMatchingLay = findViewById(ViewIds.gameMatchingLay);
        mAuth = FirebaseAuth.getInstance();
        FirebaseUser currentUser = mAuth.getCurrentUser();
        // With no signed-in user nothing below runs, so no timer starts and the screen stays on
        // its loading layout.
        if (currentUser != null) {
            userName = currentUser.getDisplayName();
            profileImageUri = currentUser.getPhotoUrl();
            yourName.setText(userName);
            if (profileImageUri != null) {
                Picasso.get().load(profileImageUri).into(yourGamePic);
            }

            // start() returns the timer itself, which keeps a reference that onPause can cancel.
            opponentMatchTimer = new OpponentMatchTimer(this).start();
            // nextInt(size) yields 0 to size minus 1, so every name can be chosen.
            String opponent = names.get(new Random().nextInt(names.size()));
            opponentName.setText(opponent);
            LoadQuizScore.opponentName = opponent;
        }
    }
    /**
     * A static accessor lets the timer classes reach this private view.
     */
    public static TextView getCountdownTextView(MatchOpponents activity) {
        return activity.countdownTextView;
    }
    public static void startQuizCountdown(MatchOpponents activity) {
        // Called from OpponentMatchTimer.onFinish; the timer is stored so onPause can cancel it.
        activity.quizStartTimer = new QuizStartTimer(activity).start();
    }
    @Override
    public final void onPause() {
        super.onPause();
        // The null checks cover pausing before a timer exists, for example with no signed-in user
        // or before the match timer ends. Nothing restarts the timers on resume.
        if (opponentMatchTimer != null) {
            opponentMatchTimer.cancel();
        }
        if (quizStartTimer != null) {
            quizStartTimer.cancel();
        }
    }
}
