/*
 * Runs a timed multiple-choice quiz. onCreate starts the timer and requests the question JSON from
 * QUESTION_LOAD_URL, routing the result to QuizLoadCallback modes. onQuestionsLoaded parses the
 * "data" array into cachedOfflineQuestions and shows the first question. showQuestion binds the
 * entry at currentOngoingQuestion to the views and gives the Next button an AnswerCheckListener.
 * moveToNextQuestion tallies each answer and either shows the next question or calls showScore.
 * showScore hands the score to LoadQuizScore through a static field and closes this screen.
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
import com.android.volley.toolbox.Volley;
import com.lanbelor.epsbooks.AudioPlayerFragment;
import com.lanbelor.epsbooks.Model.AppUrls;
import com.lanbelor.epsbooks.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadQuiz extends AppCompatActivity {

    /**
     * Index into cachedOfflineQuestions; only moveToNextQuestion advances it, one step per answer.
     */
    private int currentOngoingQuestion = 0;
    int correctAnswer = 0, wrongAnswer = 0;
    RadioGroup radioGroup;
    TextView timerCountDownTv, titleNameTv, remainingQuestionTV, totalCorrectAnsTv;
    ImageView questionPic;
    String selectedAnswer;
    /**
     * A per-instance list, so a freshly created activity always starts it empty.
     */
    private final List<AppUrls> cachedOfflineQuestions = new ArrayList<>();
    boolean ANSWER = true;

    /**
     * Both are read once in onCreate, so they must be set before this screen is created.
     */
    public static String QUESTION_LOAD_URL = "", TEST_TITLE = "";

    public CountDownTimer currentTimeRemaining;

    // Kept so onDestroy can stop its threads.
    RequestQueue requestQueue;

    /**
     * 10 × 60 × 1000 = 600000 ms.
     */
    public static final long TIME_REMAINING = 10 * 60 * 1000; // 10 minutes

    //for questions
    public static int numQuestionAvailable = 15;

    //for adding sound when user selects a option

    //correct ans
    MediaPlayer track1;

    //wrong ans
    MediaPlayer track2;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_test);

        //first initiation for media player
        track2 = MediaPlayer.create(this, R.raw.wrong);
        track1 = MediaPlayer.create(this, R.raw.correct);

        radioGroup = findViewById(R.id.ansRadioGroup);
        timerCountDownTv = findViewById(R.id.timeRemainingTv);
        questionPic = findViewById(R.id.questionPicId);
        titleNameTv = findViewById(R.id.testNameTv);
        remainingQuestionTV = findViewById(R.id.questionRemainingTv);
        totalCorrectAnsTv = findViewById(R.id.totalCorrectAnsTv);

        // On a new instance the list is empty, so this branch runs and the question is shown later
        // by the load callback.
        if (cachedOfflineQuestions.isEmpty()) {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                    Request.Method.GET,
                    QUESTION_LOAD_URL,
                    null,
                    new QuizLoadCallback(this, 0),
                    new QuizLoadCallback(this, 1)
            );

            // The queue exists only on this branch, so requestQueue can stay null and onDestroy
            // checks it.
            requestQueue = Volley.newRequestQueue(this);
            requestQueue.add(jsonObjectRequest);
        } else {
            showQuestion();
        }

        loadAudioLayout();

        titleNameTv.setText(TEST_TITLE);

        // The countdown starts at once, before the questions have arrived.
        currentTimeRemaining = new QuizCountDownTimer(this).start();

        // Only the container is hidden; the AudioPlayerFragment committed above still gets
        // attached.
        findViewById(R.id.audioLoadLayout).setVisibility(View.GONE);
    }

    public void loadAudioLayout() {
        int containerViewId = R.id.audioLoadLayout;
        // Add the new fragment (AudioPlayerFragment)
        FragmentManager loadFragmentManager = getSupportFragmentManager();
        FragmentTransaction loadFragmentTransaction = loadFragmentManager.beginTransaction();
        loadFragmentTransaction.replace(containerViewId, new AudioPlayerFragment());
        loadFragmentTransaction.commit();
    }

    public static void onQuestionsLoaded(LoadQuiz activity, JSONObject response) {
        try {
            // Expects {"data":[{question, op1..op4, rightAnswer, image}, ...]}. A missing key
            // throws JSONException and shows the "Couldn't Load" toast.
            JSONArray dataArray = response.getJSONArray("data");

            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject jsonObject = dataArray.getJSONObject(i);
                AppUrls question = parseQuestion(jsonObject);
                // Questions are appended in array order, which is the order they are asked.
                activity.cachedOfflineQuestions.add(question);

                if (!question.getPicLink().equals("0")) {
                    // fetch() downloads into Picasso's cache without a target, so later into()
                    // calls can load from the cache.
                    Picasso.get().load(question.getPicLink()).fetch();
                }
            }

            // This is reached only if every entry parsed; an error part-way leaves the earlier
            // questions cached but shows nothing.
            activity.showQuestion();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Couldn't Load", Toast.LENGTH_SHORT).show();
        }
    }

    public static AppUrls parseQuestion(JSONObject jsonObject) throws JSONException {
        String questionText = jsonObject.getString("question");
        // Always exactly four options, matching the four radio buttons in showQuestion.
        String[] answerOptions = {jsonObject.getString("op1"), jsonObject.getString("op2"), jsonObject.getString("op3"), jsonObject.getString("op4")};
        String correctAnswer = jsonObject.getString("rightAnswer");
        String picLink = "https://content.example/a/eps/chapter_test/img/" + jsonObject.getString("image");
        return new AppUrls(questionText, answerOptions, correctAnswer, picLink);
    }

    public final void showQuestion() {
        TextView questionTV = findViewById(R.id.showQuestionTv);
        RadioButton[] radioButtons = {
                findViewById(R.id.radioBtnOneId),
                findViewById(R.id.radioBtnTwoId),
                findViewById(R.id.radioBtnThreeId),
                findViewById(R.id.radioBtnFourId)
        };

        // Throws if the list is empty or the index is past its end, so this must run only after
        // questions are loaded.
        AppUrls question = cachedOfflineQuestions.get(currentOngoingQuestion);
        questionTV.setText(question.getQuestion());

        // An "image" value of "0" yields ".../img/0", which hides the picture; any other value
        // shows it.
        questionPic.setVisibility(question.getPicLink().equals("https://content.example/a/eps/chapter_test/img/0") ? View.GONE : View.VISIBLE);

        for (int i = 0; i < 4; i++) {
            radioButtons[i].setText(question.getAnswerOptions()[i]);
        }
        // Clears the previous question's selection so it does not carry over to the new options.
        radioGroup.clearCheck();

        Button nextBtn = findViewById(R.id.questionNextBtn);

        // Resetting RadioButton Background
        Stream.of(radioButtons).forEach(radioButton -> radioButton.setBackgroundColor(ANSWER ? getResources().getColor(android.R.color.white) : getResources().getColor(R.color.white, getTheme())));

        // The load runs even when the picture is hidden; the loading drawable stands in both while
        // it loads and on error.
        RequestCreator requestLoad = Picasso.get().load(question.getPicLink());
        requestLoad.placeholder(R.drawable.loading);
        requestLoad.error(R.drawable.loading);
        requestLoad.into(questionPic);

        // A new listener is made per question, bound to this question and its buttons, and
        // replaces the previous one.
        nextBtn.setOnClickListener(new AnswerCheckListener(this, radioButtons, question, 0));

        // Update Remaining Question TV
        remainingQuestionTV.setText(MessageFormat.format("{0}", LoadQuiz.numQuestionAvailable));
    }

    /**
     * Requires selectedAnswer to be set, since equals is called on it.
     */
    public static void moveToNextQuestion(LoadQuiz activity, Button nextBtn, AppUrls question) {
        nextBtn.setVisibility(View.VISIBLE);

        //decrease the questionRemaining number
        numQuestionAvailable -= 1;

        //mark correct and wrong answer
        if (activity.selectedAnswer.equals(question.getCorrectAnswer())) {
            ++activity.correctAnswer;
            activity.totalCorrectAnsTv.setText(MessageFormat.format("{0}", activity.correctAnswer));
        } else activity.wrongAnswer++;

        // The index is incremented before the test. With 15 loaded questions, the 10th answer
        // makes it 10 and ends the quiz; with 6 loaded, the 6th answer makes it 6, which is not
        // below 6, so the score is shown.
        if (++activity.currentOngoingQuestion < activity.cachedOfflineQuestions.size()) {
            // The quiz ends after 10 answers even when more are loaded.
            if (activity.currentOngoingQuestion == 10) {
                activity.showScore();
                return;
            }

            activity.showQuestion();
        }
        else{
            activity.showScore();
        }
    }

    public final void showScore() {
        // Each correct answer is worth 5 points, and at most 10 answers are taken, so the maximum
        // is 50.
        LoadQuizScore.TOTAL_SCORE = correctAnswer * 5;
        startActivity(new Intent(this, LoadQuizScore.class));
        // finish() removes the quiz from the back stack, so Back does not return to a finished
        // quiz.
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if(currentTimeRemaining != null) {
            // Cancelled so the timer cannot fire its callbacks after the activity is gone.
            currentTimeRemaining.cancel();
        }
        if (requestQueue != null) requestQueue.stop();
        if (track1 != null) track1.release();
        if (track2 != null) track2.release();
    }
}
