/*
 * Runs the profile screen. On view creation it binds the widgets and sets the hourly check-in
 * button from a time stored in SharedPreferences. For a signed-in Firebase user who is online, it
 * fetches user info through Volley, with UserDataCallback handling both the response and any
 * error. A check-in adds a random 1 to 100 to POINTS and sends the new total to the server. Only
 * after the server replies does it update POINTS, store the click time and recheck the button, so
 * a failed request leaves the cooldown unstarted. updateEggStage maps a points total to an egg
 * picture, and menu and picture clicks go to MenuClickListener and TabClickListener by integer
 * code.
 */
package com.lanbelor.epsbooks.MainUI;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.lanbelor.epsbooks.Model.NetworkUtils;
import com.lanbelor.epsbooks.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.Random;

public class ProfileFragment extends Fragment {
    private static final String PREFS_NAME = "AppPreferences";
    private static final String LAST_CLICK_TIME_KEY = "LastClickTime";
    private static final long ONE_HOUR_MILLIS = 3600000; // 1 hour in milliseconds
    LinearLayout contactUs,logOut,settings,login,eggLay;

    CardView loginCard,logoutCard;
    int POINTS = -1; // -1 until the user's points are fetched
    /**
     * Created in onCreateView only on the signed-in, online path; checkInSection adds its update
     * request to this same queue.
     */
    RequestQueue requestQueue;

    String USER_PIC = "";
    ProgressBar progressBar;

    Button checkIn;
    TextView UserName,UserCoin,eggTxt;
    FirebaseAuth mAuth;
    FirebaseUser currentUser;
    ImageView profileImageView,eggPic,eggInfo;
    Animation shakeAnimation;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info, container, false);
        contactUs = view.findViewById(R.id.contactUsId);
        profileImageView = view.findViewById(R.id.profilePic);
        mAuth = FirebaseAuth.getInstance();
        UserName = view.findViewById(R.id.userNameTv);
        UserCoin = view.findViewById(R.id.userCoinTv);
        settings = view.findViewById(R.id.settingsId);
        logOut = view.findViewById(R.id.logOutId);
        login =view.findViewById(R.id.loginId);
        loginCard = view.findViewById(R.id.loginCard);
        logoutCard = view.findViewById(R.id.logoutCard);
        eggLay = view.findViewById(R.id.egglayout);
        eggPic = view.findViewById(R.id.eggId);
        checkIn = view.findViewById(R.id.checkinbtn);
        eggTxt = view.findViewById(R.id.eggTxt);
        eggInfo = view.findViewById(R.id.eggInfo);
        progressBar = view.findViewById(R.id.InfoProgressBar);

        shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake_animation);

        // Snapshot of the signed-in user taken once per view; checkInSection and the profile
        // picture listener use this value rather than asking FirebaseAuth again.
        currentUser = mAuth.getCurrentUser();
        // Runs before the login check, so the button's visibility depends only on the stored click
        // time, not on whether anyone is signed in.
        updateCheckInVisibility();

        FirebaseUser user = mAuth.getCurrentUser();
        if (user != null) {
            progressBar.setVisibility(View.VISIBLE);
            // User is logged in

            String email = user.getEmail();
            // Escapes characters such as '@' and '+' so the whole address travels as one query
            // value.
            String encodedEmail = Uri.encode(email);
            String url = "https://books-server.example/a/eps/scripts/user_info.php?email=" + encodedEmail;

            // Check network availability before making request
            if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                // Offline path: no request is queued, but the login and card visibility below
                // still run.
                Toast.makeText(requireContext(),"No internet connection. Showing cached data.",Toast.LENGTH_LONG).show();
            } else {
                // Create request with error handling
                requestQueue = Volley.newRequestQueue(requireContext());
                // Two separate UserDataCallback instances serve as the success listener and the
                // error listener.
                JsonObjectRequest request = new JsonObjectRequest(
                        Request.Method.GET,
                        url,
                        null,
                        new UserDataCallback(this),
                        new UserDataCallback(this)
                );

                // Configure retry policy
                request.setRetryPolicy(new DefaultRetryPolicy(
                        5000, // 5 seconds timeout
                        1, // 1 retry
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                ));

                // With a 5000 ms first timeout, one retry and Volley's default multiplier of 1.0,
                // the retry waits 10000 ms (5000 + 5000 × 1.0), so a failing fetch takes about 15
                // s before the error callback.
                requestQueue.add(request);
            }
            // Signed in: the login row and its card are hidden and the logout card keeps its
            // layout visibility.
            login.setVisibility(View.GONE);
            loginCard.setVisibility(View.GONE);
        } else {
            // User is not logged in
            login.setVisibility(View.VISIBLE);
            // Signed out: only the logout card is hidden; loginCard keeps whatever the layout
            // gives it.
            logoutCard.setVisibility(View.GONE);
        }

        // currentUser may be null here; TabClickListener receives it as it is, with code 4.
        profileImageView.setOnClickListener(new TabClickListener(4, this,currentUser));

        // Each row shares MenuClickListener, and the integer code is what selects the action
        // inside it.
        contactUs.setOnClickListener(new MenuClickListener(this,1));
        settings.setOnClickListener(new MenuClickListener(this,2));
        logOut.setOnClickListener(new MenuClickListener(this,0));
        login.setOnClickListener(new MenuClickListener(this, 3));
        checkIn.setOnClickListener(new MenuClickListener(this, 4));
        eggInfo.setOnClickListener(new MenuClickListener(this, 5));

        return view;
    }



    /**
     * Shakes the egg, draws a bonus of 1 to 100 and sends POINTS plus the bonus as an absolute
     * total, not an increment. For example, POINTS 250 and a draw of 37 send points=287, and
     * POINTS and the coin label change to 287 only when the server answers. An error only shows a
     * toast, so POINTS and the stored time stay as they were and the button stays visible for
     * another try.
     */
    public void checkInSection() {

        eggPic.startAnimation(shakeAnimation);
        // Generate a random integer between 1 and 100
        Random random = new Random();
        int random1 = random.nextInt(100) + 1;
        // Uses the snapshot from onCreateView, so it reflects the user as of when the view was
        // built.
        FirebaseUser user1 = currentUser;
        if (user1 != null) {
            String email = user1.getEmail();

            // Refuses to send while POINTS still holds its initial -1, so no update is built on an
            // unknown balance.
            if (POINTS >= 0) {
                int newPoints = POINTS + random1;

                String url = "https://books-server.example/a/eps/scripts/update_points.php?email=" + Uri.encode(email) + "&points=" + newPoints;

                // The application context lets the callbacks show toasts and write preferences
                // even if the fragment has been detached by the time the reply arrives.
                Context context = requireContext().getApplicationContext();
                StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                        response -> {
                            POINTS = newPoints;
                            UserCoin.setText(String.valueOf(POINTS));
                            Toast.makeText(context, "Points updated to " + POINTS, Toast.LENGTH_SHORT).show();

                            // Save current time to SharedPreferences
                            SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            // The cooldown starts only here, on success; the error branch never
                            // writes this key.
                            editor.putLong(LAST_CLICK_TIME_KEY, System.currentTimeMillis());
                            editor.apply();
                            // updateCheckInVisibility calls requireContext, which throws once the
                            // fragment is detached, hence the isAdded guard.
                            if (isAdded()) updateCheckInVisibility();
                        },
                        error -> Toast.makeText(context, "Failed to update points. Please try again.", Toast.LENGTH_SHORT).show()
                );
                requestQueue.add(stringRequest);
            } else {
                Toast.makeText(requireContext(), "Points not initialized. Please try again.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(requireContext(), "Please log in to update points.", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Shows the check-in button once at least ONE_HOUR_MILLIS has passed since the stored click;
     * otherwise it hides the button and starts a CheckInTimer for the rest of the hour. A missing
     * key reads as 0, so on first use the difference is huge and the button shows. Each call that
     * takes the hidden branch starts its own timer.
     */
    public final void updateCheckInVisibility() {
        // Retrieve the last click time from SharedPreferences
        SharedPreferences preferences = requireContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        long lastClickTime = preferences.getLong(LAST_CLICK_TIME_KEY, 0);
        long currentTime = System.currentTimeMillis();

        // Check if an hour or more has passed since the last click
        if (currentTime - lastClickTime >= ONE_HOUR_MILLIS) {
            // Show the check-in button
            checkIn.setVisibility(View.VISIBLE);
        } else {
            // Hide the check-in button and start a countdown to show it again
            checkIn.setVisibility(View.GONE);
            // Example: last click 1,200,000 ms ago gives 3,600,000 − 1,200,000 = 2,400,000 ms (40
            // minutes) left.
            long remainingTime = ONE_HOUR_MILLIS - (currentTime - lastClickTime);
            new CheckInTimer(this, remainingTime).start();
        }
    }




    /**
     * The checks are independent ifs, not else-ifs, so each higher threshold reached overwrites
     * the picture set before it. For example, 650 points sets stage 1, then 2, then 3, and stops
     * there. Below 100 the picture is left as it was, and the label is always updated.
     */
    public final void updateEggStage(int points) {
        if (points >= 100) {
            eggPic.setImageResource(R.drawable.dragon_stage_1);
        }
        if (points >= 200) {
            eggPic.setImageResource(R.drawable.dragon_stage_2);
        }
        if (points >= 500) {
            eggPic.setImageResource(R.drawable.dragon_stage_3);
        }
        if (points >= 1000) {
            eggPic.setImageResource(R.drawable.dragon_stage_4);
        }
        if (points >= 1500) {
            eggPic.setImageResource(R.drawable.dragon_stage_5);
        }

        UserCoin.setText(String.valueOf(points));
    }




}
