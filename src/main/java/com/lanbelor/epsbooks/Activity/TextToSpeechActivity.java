/*
 * Runs a spoken Korean drill: a JSON array of questions is fetched from JSON_LINK, parsed, and
 * each question is shown and read aloud. The user's recognized speech is compared to the shown
 * text, and a match of at least 60 percent advances to the next question. The TextView is both
 * what is spoken and what the answer is scored against, and currentIndex is the shared cursor into
 * questions. The speech engine is created in onCreate, reports through onInit and is released in
 * onDestroy.
 */
package com.lanbelor.epsbooks.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanbelor.epsbooks.DrawableResources;
import com.lanbelor.epsbooks.LayoutIds;
import com.lanbelor.epsbooks.ViewIds;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class TextToSpeechActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    private TextToSpeech textToSpeech;
    private JSONArray questions;
    private int currentIndex = 0;
    private TextView textView, speakStatusTv;
    private static final int REQUEST_CODE_SPEECH_INPUT = 100;
    static final int REQUEST_RECORD_AUDIO_PERMISSION = 200;
    String resultMessage;
    /**
     * Read in onCreate and onInit as the request URL, so it must hold the questions address before
     * the activity starts.
     */
    public static String JSON_LINK = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_text_to_speech);

        ImageView speakBtn = findViewById(ViewIds.speakBtnId);
        textView = findViewById(ViewIds.speakTvId);
        speakStatusTv = findViewById(ViewIds.speakStatusTvId);

        textToSpeech = new TextToSpeech(this, this);
        speakBtn.setOnClickListener(new SpeechOrVideoClickListener(this,0));

        StringRequest request = new StringRequest(Request.Method.GET, JSON_LINK, new QuestionsResponseListener(this), new QuestionsResponseListener(this));
        Volley.newRequestQueue(this).add(request);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = textToSpeech.isLanguageAvailable(Locale.KOREA);
            // Any result other than LANG_AVAILABLE or LANG_COUNTRY_AVAILABLE, for example
            // LANG_COUNTRY_VAR_AVAILABLE, falls back to the device's default locale.
            if (result != TextToSpeech.LANG_AVAILABLE && result != TextToSpeech.LANG_COUNTRY_AVAILABLE) {
                showToast("Korean language not available on your device");
                textToSpeech.setLanguage(Locale.getDefault());
            } else {
                result = textToSpeech.setLanguage(Locale.KOREA);
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    showToast("Text-to-Speech not supported for Korean on your device");
                }
            }
            // Because the request is also sent from here, a response that calls
            // showCurrentQuestion can arrive after the engine is ready. Each response replaces
            // questions and speaks the entry at currentIndex.
            StringRequest request = new StringRequest(Request.Method.GET, JSON_LINK, new QuestionsResponseListener(this), new QuestionsResponseListener(this));
            Volley.newRequestQueue(this).add(request);
        } else {
            Log.e("TextToSpeech", "Initialization failed with status: " + status);
        }
    }

    public final void showCurrentQuestion() {
        try {
            // Any failure is caught and printed, leaving the screen as it was. Examples are
            // questions still being null, an index past the end, or a missing question key.
            JSONObject questionObj = questions.getJSONObject(currentIndex);
            String question = questionObj.getString("question");

            //Speaking
            textView.setText(question);
            // QUEUE_FLUSH drops anything still being spoken, so a new question cuts off the
            // previous one.
            textToSpeech.speak(question, TextToSpeech.QUEUE_FLUSH, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startVoiceInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Asks the recognizer for Korean free-form speech; if no app handles the intent, the toast
        // below is shown instead.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ko-KR");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "말하세요");

        try {
            startActivityForResult(intent, REQUEST_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException e) {
            showToast("Speech recognition not supported on your device");
        }
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_SPEECH_INPUT && resultCode == RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first, top-ranked result is scored. A missing list leaves spokenText null,
            // which prints as "null" in the status line and scores 0.
            String spokenText = result != null ? result.get(0) : null;
            speakStatusTv.setText(MessageFormat.format("You Said : {0}", spokenText + "\n"));

            double matchPercentage = 0;
            String target = textView.getText().toString();
            if (spokenText != null) {
                matchPercentage = calculateCustomTextMatchPercentage(target, spokenText);
            }
            // Formatted to two decimals, so 66.666… becomes "66.67%"; the rest of this branch
            // appends to this message.
            resultMessage = "Match: " + String.format("%.2f%%", matchPercentage);
            int threshold = 60;
            // At or above 60 percent the cursor moves on. Below it, or before questions has
            // loaded, the same question stays and the user tries again.
            if (questions != null && matchPercentage >= threshold) {
                // The spoken text matches the textView

                // Move to the next question
                currentIndex++;

                if (currentIndex < questions.length()) {
                    showCurrentQuestion();
                } else {
                    // All questions are completed
                    currentIndex = 0;
                    int questionLength = questions.length();
                    if (questionLength > 0) {
                        showToast("End of Questions");

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

                        alertDialog.setTitle("Congrats!");
                        alertDialog.setMessage("Match Rate : " + resultMessage);
                        alertDialog.setIcon(DrawableResources.app_icon);
                        alertDialog.setCancelable(false);

                        DialogClickListener yesListener = new DialogClickListener(this,3);
                        alertDialog.setPositiveButton("Close", yesListener);

                        alertDialog.create().show();

                    } else {
                        // The questions array is empty, show a Toast message
                        Toast.makeText(this, "No more questions available", Toast.LENGTH_SHORT).show();
                    }
                }
                resultMessage = resultMessage + "\nProceeding to the next text.";
            } else {
                resultMessage = resultMessage + "\nFailed! Try again.";
            }
            Toast.makeText(this, resultMessage, Toast.LENGTH_SHORT).show();
            speakStatusTv.append(resultMessage);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Reached after a permission request made with code 200; voice input starts only if the
        // first requested permission was granted.
        if (requestCode == REQUEST_RECORD_AUDIO_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startVoiceInput();
            } else {
                Toast.makeText(this, "Permission denied. Speech input cannot be performed.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Scores two strings as 100 × (longer length − edit distance) / longer length, ignoring case.
     * dp[i][j] is the Levenshtein distance between the first i chars of text1 and the first j
     * chars of text2, built from insert, delete and substitute steps of cost 1. For example, "abc"
     * and "abd" give distance 1 and length 3, so (3 − 1) / 3 × 100 = 66.67, above the 60
     * threshold. Two empty strings give 0 / 0, which is NaN and fails any comparison.
     */
    private static double calculateCustomTextMatchPercentage(String text1, String text2) {

        String lowerCaseText1 = text1.toLowerCase();
        String lowerCaseText2 = text2.toLowerCase();

        int m = lowerCaseText1.length();
        int n = lowerCaseText2.length();

        int[][] dp = new int[m + 1][n + 1];

        for (int i = 0; i <= m; i++) {
            for (int j = 0; j <= n; j++) {
                if (i == 0) {
                    dp[i][j] = j;
                } else if (j == 0) {
                    dp[i][j] = i;
                } else if (lowerCaseText1.charAt(i - 1) == lowerCaseText2.charAt(j - 1)) {
                    dp[i][j] = dp[i - 1][j - 1];
                } else {

                    int substitutionCost = (lowerCaseText1.charAt(i - 1) == lowerCaseText2.charAt(j - 1)) ? 0 : 1;
                    dp[i][j] = Math.min(Math.min(dp[i - 1][j - 1] + substitutionCost, dp[i - 1][j] + 1), dp[i][j - 1] + 1);
                }
            }
        }

        int distance = dp[m][n];
        int maxLength = Math.max(text1.length(), text2.length());

        return (double) (maxLength - distance) / maxLength * 100;
    }

    public static void parseQuestions(TextToSpeechActivity activity, String response) {
        try {
            // Turns the text back into bytes with ISO-8859-1, which maps each char from 0 to 255
            // to one byte, and decodes those bytes as UTF-8. A body that was read as ISO-8859-1
            // thus yields its Korean text again.
            response = new String(response.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            // The body must be a JSON array of objects, each with a question string; a parse error
            // leaves the previous questions in place and shows a toast.
            activity.questions = new JSONArray(response);
            activity.showCurrentQuestion();
        } catch (JSONException e) {
            e.printStackTrace();
            activity.showToast("Error parsing JSON response");
        }
    }
}
