/*
 * Drives the speaking screen under Robolectric. Each test opens a topic, grants or withholds the
 * microphone permission, and answers by handing the activity a recognizer result. It then checks
 * the shown question, the spoken text, the status line, the toasts and the closing dialog. Every
 * reply goes through answer: tap the mic, take the recognizer intent the activity started, and
 * return it through receiveResult. open sets the static JSON_LINK before building the activity.
 */
package com.lanbelor.epsbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanbelor.epsbooks.Activity.MainActivity;
import com.lanbelor.epsbooks.Activity.TextToSpeechActivity;
import com.lanbelor.epsbooks.Model.CountryPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** Speaking practice: topics from the home grid, questions spoken and answered by voice. */
public class SpeakingTest extends AppTest {
    /**
     * Topic files are this prefix plus a file name such as greetings.json, joined in open.
     */
    private static final String TOPICS = "https://content.example/a/eps/scripts/speak/";

    @Test
    public void aTopicFromTheHomeGridIsWorkedThroughToTheEnd() {
        CountryPrefs.getInstance(RuntimeEnvironment.getApplication()).setUserCountry("Nepal");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        GridView home = main.findViewById(ViewIds.homeGridLay);
        // Position 6 of the home grid opens the speaking topics; the click is given to that tile's
        // bookDesignLay view.
        home.getAdapter().getView(6, null, home).findViewById(ViewIds.bookDesignLay).performClick();
        settle();
        GridView topics = main.findViewById(ViewIds.speakGridViewid);
        assertEquals(3, topics.getAdapter().getCount());
        // Position 1 is the second of the three topics; its title is checked before the same row
        // is clicked.
        assertEquals("At work", ((TextView) topics.getAdapter().getView(1, null, topics)
                .findViewById(ViewIds.speakTxtId)).getText().toString());
        topics.getAdapter().getView(1, null, topics).findViewById(ViewIds.speakLayout).performClick();

        TextToSpeechActivity speak = follow(main, TextToSpeechActivity.class);
        // Granted before any mic tap, so answer finds the recognizer intent rather than the
        // permission prompt that the third test sees.
        shadowOf(speak).grantPermissions(Manifest.permission.RECORD_AUDIO);
        String[] questions = {"이 기계는 어떻게 사용합니까?", "오늘은 몇 시까지 일합니까?", "안전모를 쓰세요."};
        // Each answer repeats the question exactly, so every step is a 100 % match and the screen
        // moves on to the next question, which it both shows and speaks.
        for (String question : questions) {
            assertEquals(question, text(speak, ViewIds.speakTvId));
            assertEquals(question, spoken());
            answer(speak, question);
        }
        // After the third question passes, a dialog opens instead of a fourth question.
        assertEquals("Match: 100.00%\nProceeding to the next text.", ShadowToast.getTextOfLatestToast());
        AlertDialog congrats = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(congrats.isShowing());
        // The positive button ends the screen; settle runs the queued work before isFinishing is
        // read.
        congrats.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(speak.isFinishing());
    }

    @Test
    public void aFarAnswerShowsItsMatchRateAndSixtyPercentIsEnough() {
        TextToSpeechActivity speak = open("greetings.json");
        shadowOf(speak).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // A wrong answer leaves the first question in place; 11.76 % equals 2 of its 17
        // characters.
        answer(speak, "감사합니다");
        assertEquals("안녕하세요. 만나서 반갑습니다.", text(speak, ViewIds.speakTvId));
        assertEquals("You Said : 감사합니다\nMatch: 11.76%\nFailed! Try again.", text(speak, ViewIds.speakStatusTvId));
        // The recognizer gives no punctuation: 15 of 17 characters still match.
        answer(speak, "안녕하세요 만나서 반갑습니다");
        assertEquals("저는 네팔에서 왔습니다.", text(speak, ViewIds.speakTvId));
        answer(speak, "저는 네팔에서 왔습니다.");
        // "이름이 무엇입니까?" has 10 characters: 5 of them is 50 %, 6 is 60 %.
        answer(speak, "이름이 무");
        assertEquals("Match: 50.00%\nFailed! Try again.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        answer(speak, "이름이 무엇");
        assertEquals("Match: 60.00%\nProceeding to the next text.", ShadowToast.getTextOfLatestToast());
        // The pass mark therefore lies above 50 % and at most 60 %; passing the last question
        // opens the dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theMicAsksForTheMicrophoneAndADenialStartsNoRecognizer() {
        TextToSpeechActivity speak = open("shopping.json");
        // No permission is granted here, so the mic tap requests RECORD_AUDIO with request code
        // 200.
        speak.findViewById(ViewIds.speakBtnId).performClick();
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(speak).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(200, shadowOf(speak).getLastRequestedPermission().requestCode);
        // The system's permission prompt opens, not the recognizer.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(speak).getNextStartedActivityForResult().intent.getAction());
        String[] mic = {Manifest.permission.RECORD_AUDIO};
        // Calling the callback directly plays the user's reply to the prompt.
        speak.onRequestPermissionsResult(200, mic, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied. Speech input cannot be performed.", ShadowToast.getTextOfLatestToast());
        // A denial only shows a toast; no recognizer is started.
        assertNull(shadowOf(speak).getNextStartedActivityForResult());

        shadowOf(speak).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The grant is recorded before the GRANTED result so the shadow's permission state agrees
        // with it.
        speak.onRequestPermissionsResult(200, mic, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent recognizer = shadowOf(speak).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());
        assertEquals("ko-KR", recognizer.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
    }

    /** The speaking screen for one topic, as its tile leaves it. */
    private static TextToSpeechActivity open(String topic) {
        // A static field, so it must be set before buildActivity: the screen loads its topic from
        // it during setup, which settle then lets finish.
        TextToSpeechActivity.JSON_LINK = TOPICS + topic;
        TextToSpeechActivity speak = Robolectric.buildActivity(TextToSpeechActivity.class).setup().get();
        settle();
        return speak;
    }

    /** Taps the mic and answers the recognizer's intent with what the user said. */
    private static void answer(TextToSpeechActivity speak, String said) {
        // Needs RECORD_AUDIO already granted; otherwise the tap starts the permission prompt and
        // the action check below fails.
        speak.findViewById(ViewIds.speakBtnId).performClick();
        Intent recognizer = shadowOf(speak).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());
        // One candidate in EXTRA_RESULTS, so the activity has only this text to compare with the
        // question.
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList(said)));
        shadowOf(speak).receiveResult(recognizer, Activity.RESULT_OK, result);
        // Lets the toasts, text updates and speech that follow the result run before the caller
        // checks them.
        settle();
    }

    private static String spoken() {
        // Reads only the most recently created TextToSpeech, which is the speaking screen's while
        // one screen is open.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        return shadowOf(tts).getLastSpokenText();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
