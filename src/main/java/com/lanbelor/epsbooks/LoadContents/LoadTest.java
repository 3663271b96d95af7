/*
 * Runs a chapter test. onCreate resets the question counter, loads the two sounds, requests the
 * question JSON from QUESTION_LOAD_URL with Volley, puts an AudioPlayerFragment into a hidden
 * container and starts a TestCountDownTimer. handleQuestionsResponse parses the "data" array into
 * cachedOfflineQuestions and calls showQuestion, which binds the current question to the views and
 * attaches an AnswerCheckListener. goToNextQuestion updates the counts and then shows the next
 * question or calls finishTest, which hands the score to LoadScore through its static fields.
 * QUESTION_LOAD_URL and TEST_TITLE are static and must be set before the activity starts.
 */
package com.lanbelor.epsbooks.LoadContents;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.Volley;

import com.lanbelor.epsbooks.AudioPlayerFragment;
import com.lanbelor.epsbooks.DrawableResources;
import com.lanbelor.epsbooks.LayoutIds;
import com.lanbelor.epsbooks.Model.AppUrls;
import com.lanbelor.epsbooks.StatusIds;
import com.lanbelor.epsbooks.ViewIds;

public class LoadTest extends AppCompatActivity {
    /**
     * Correct and wrong sounds, picked by AnswerCheckListener; either may be null if creation
     * failed, and onDestroy releases them.
     */
    MediaPlayer track1, track2;
    RadioGroup radioGroup;
    TextView timerCountDownTv, titleNameTv, remainingQuestionTV, totalCorrectAnsTv;

    ImageView questionPic;
    /**
     * Index into cachedOfflineQuestions of the question on screen; only goToNextQuestion advances
     * it.
     */
    private int currentOngoingQuestion = 0;

    /**
     * Written by AnswerCheckListener before goToNextQuestion compares it with the correct answer
     * again.
     */
    String selectedAnswer;
    /**
     * finishTest turns this into the score at 5 points each, e.g. 12 correct gives 60.
     */
    int correctAnswer = 0;
    int wrongAnswer = 0;
    public static String TEST_TITLE = "";
    public static String QUESTION_LOAD_URL = "";


    private final List<AppUrls> cachedOfflineQuestions = new ArrayList<>();


    /**
     * Static; onCreate sets it back to 15 when a test starts, and each answered question counts it
     * down.
     */
    public static int numQuestionAvailable = 15;
    /**
     * Set by AnswerCheckListener to whether selectedAnswer equals the correct answer; it decides
     * which sound plays.
     */
    boolean ANSWER = true ;


    public static final long TIME_REMAINING = 600000;
    public CountDownTimer currentTimeRemaining;
    // Kept so onDestroy can stop its threads.
    RequestQueue requestQueue;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_load_test);
        // The counter is static, so it has to be reset here or a new test would go on from the
        // previous test's value.
        numQuestionAvailable = 15;
        track2 = MediaPlayer.create(this, StatusIds.wrong);
        track1 = MediaPlayer.create(this, StatusIds.correct);
        radioGroup = findViewById(ViewIds.ansRadioGroup);
        timerCountDownTv = findViewById(ViewIds.timeRemainingTv);
        questionPic = findViewById(ViewIds.questionPicId);
        titleNameTv = findViewById(ViewIds.testNameTv);
        remainingQuestionTV = findViewById(ViewIds.questionRemainingTv);
        totalCorrectAnsTv = findViewById(ViewIds.totalCorrectAnsTv);

        if (cachedOfflineQuestions.isEmpty()) {
            // One TestResponseListener handles the response and another handles the error.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, QUESTION_LOAD_URL, null, new TestResponseListener(this), new TestResponseListener(this));
            requestQueue = Volley.newRequestQueue(this);
            requestQueue.add(jsonObjectRequest);
        } else {
            showQuestion();
        }

        loadAudioLayout();

        titleNameTv.setText(TEST_TITLE);

        // start returns the timer itself, so the field holds the running timer that onDestroy
        // cancels.
        currentTimeRemaining = new TestCountDownTimer(this).start();
        // The audio container stays hidden until goToNextQuestion reaches index 10.
        findViewById(ViewIds.audioLoadLayout).setVisibility(View.GONE);
    }

    /**
     * Fills the cache from the "data" array and shows the first question. A JSONException stops
     * parsing and says "Couldn't Load"; showQuestion is then never called.
     */
    public static void handleQuestionsResponse(LoadTest activity, JSONObject response) {
        try {
            JSONArray dataArray = response.getJSONArray("data");
            // Questions are appended in array order; a JSONException partway through leaves the
            // earlier ones in the list.
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject jsonObject = dataArray.getJSONObject(i);
                AppUrls question = parseQuestion(jsonObject);
                activity.cachedOfflineQuestions.add(question);

                if (!question.getPicLink().equals("0")) {
                    // fetch downloads the picture into Picasso's cache with no target, so the
                    // later into call in showQuestion can be served from it.
                    Picasso.get().load(question.getPicLink()).fetch();
                }
            }
            activity.showQuestion();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Couldn't Load", Toast.LENGTH_SHORT).show();
        }
    }

    public static void goToNextQuestion(LoadTest activity, Button questionNextBtn, AppUrls answeredQuestion) {
        questionNextBtn.setVisibility(View.VISIBLE);
        numQuestionAvailable--;
        // Same comparison AnswerCheckListener used for ANSWER: a match raises correctAnswer and
        // shows the new total, anything else only raises wrongAnswer.
        if (activity.selectedAnswer.equals(answeredQuestion.getCorrectAnswer())) {
            activity.totalCorrectAnsTv.setText(MessageFormat.format("{0}", ++activity.correctAnswer));
        } else {
            activity.wrongAnswer++;
        }
        // The pre-increment moves to the next index before the bound check: with 15 questions,
        // answering index 14 gives 15, which is not below the size, so finishTest runs.
        if (++activity.currentOngoingQuestion < activity.cachedOfflineQuestions.size()) {
            // the audio player is shown from the tenth question on
            if (activity.currentOngoingQuestion == 10) {
                activity.findViewById(ViewIds.audioLoadLayout).setVisibility(View.VISIBLE);
            }
            activity.showQuestion();
        } else {
            activity.finishTest();
        }
    }

    public final void showQuestion() {
        TextView question = findViewById(ViewIds.showQuestionTv);
        RadioButton[] radioButtons = new RadioButton[]{
                findViewById(ViewIds.radioBtnOneId),
                findViewById(ViewIds.radioBtnTwoId),
                findViewById(ViewIds.radioBtnThreeId),
                findViewById(ViewIds.radioBtnFourId)
        };

        // Needs a question at currentOngoingQuestion; on an empty list get throws.
        AppUrls currentQuestion = cachedOfflineQuestions.get(currentOngoingQuestion);

        question.setText(currentQuestion.getQuestion());
        // The picture is hidden when the JSON "image" value was "0", because parseQuestion appends
        // that value to this same prefix.
        questionPic.setVisibility(currentQuestion.getPicLink().equals("https://content.example/a/eps/chapter_test/img/0") ? View.GONE : View.VISIBLE);

        // All four options are set each time; parseQuestion builds arrays of exactly four.
        for (int i = 0; i < 4; i++) {
            radioButtons[i].setText(currentQuestion.getAnswerOptions()[i]);
        }
        // Clearing the check means the next tap on the next button needs a fresh selection.
        radioGroup.clearCheck();

        Button questionNextBtn = findViewById(ViewIds.questionNextBtn);
        Stream.of(radioButtons).forEach(new RadioBackgroundReset(this, 1));

        RequestCreator requestCreator = Picasso.get().load(currentQuestion.getPicLink());
        requestCreator.placeholder(DrawableResources.loading);
        // The placeholder and a failed load both show the loading drawable.
        requestCreator.error(DrawableResources.loading);
        requestCreator.into(questionPic);

        // A new listener replaces the previous one, bound to this question and its buttons; mode 1
        // takes the LoadTest branch.
        questionNextBtn.setOnClickListener(new AnswerCheckListener(this, radioButtons, currentQuestion, 1));

        // Shows the counter before goToNextQuestion decrements it, so the first question shows 15.
        remainingQuestionTV.setText(MessageFormat.format("{0}", numQuestionAvailable));
    }


    public final void finishTest() {
        // The static fields are written before LoadScore starts, and finish removes the test so
        // Back does not return to it.
        LoadScore.TOTAL_SCORE = correctAnswer * 5;
        LoadScore.RIGHT = correctAnswer;
        LoadScore.WRONG = String.valueOf(wrongAnswer);
        startActivity(new Intent(this, LoadScore.class));
        finish();
    }

    /**
     * Each getString throws JSONException when its key is missing, which ends parsing in
     * handleQuestionsResponse.
     */
    public static AppUrls parseQuestion(JSONObject questionObject) throws JSONException {
        String question = questionObject.getString("question");
        String op1 = questionObject.getString("op1");
        String op2 = questionObject.getString("op2");
        String op3 = questionObject.getString("op3");
        String op4 = questionObject.getString("op4");
        String rightAnswer = questionObject.getString("rightAnswer");
        String picLink = "https://content.example/a/eps/chapter_test/img/" + questionObject.getString("image");

        return new AppUrls(question, new String[]{op1, op2, op3, op4}, rightAnswer, picLink);
    }

    public void loadAudioLayout() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        AudioPlayerFragment audioPlayerFragment = new AudioPlayerFragment();
        // replace puts a fresh fragment into audioLoadLayout; commit applies it later, not at
        // once.
        fragmentTransaction.replace(ViewIds.audioLoadLayout, audioPlayerFragment);
        fragmentTransaction.commit();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each resource is checked for null, since the queue and the players may not have been
        // created.
        if (currentTimeRemaining != null) currentTimeRemaining.cancel();
        if (requestQueue != null) requestQueue.stop();
        if (track1 != null) track1.release();
        if (track2 != null) track2.release();
    }
}
