/*
 * Drives the chapter test screens under Robolectric against StubServer. A test is reached from the
 * home grid or from the PDF reader, and each question is answered through the four radio buttons.
 * LoadScore then shows the total, and points reach the backend for a signed-in user but not for a
 * guest. MediaPlayer creation is recorded so that the right and wrong sounds can be checked, and
 * question files are read from disk to compare with what is shown. A score is 5 per correct answer
 * out of 75, so 12 right gives 60/75.
 */
package com.lanbelor.epsbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.auth.FirebaseAuth;
import com.lanbelor.epsbooks.Activity.MainActivity;
import com.lanbelor.epsbooks.LoadContents.LoadPdf;
import com.lanbelor.epsbooks.LoadContents.LoadScore;
import com.lanbelor.epsbooks.LoadContents.LoadTest;
import com.lanbelor.epsbooks.Model.CountryPrefs;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubs.StubServer;

public class ChapterTestTest extends AppTest {
    /**
     * The four answer buttons in screen order; the helpers scan them in this order and act on the
     * first match.
     */
    private static final int[] OPTIONS = {ViewIds.radioBtnOneId, ViewIds.radioBtnTwoId, ViewIds.radioBtnThreeId, ViewIds.radioBtnFourId};
    /**
     * Every player created during a test, filled by the create listener so that playing() can
     * inspect their states.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private Application app;

    @Before
    public void media() {
        app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // The shadow player needs info for each data source it will play: 500 ms for each sound
        // and 3000 ms for the cached track file.
        ShadowMediaPlayer.addMediaInfo(sound(StatusIds.correct), new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.addMediaInfo(sound(StatusIds.wrong), new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(app.getCacheDir(), "track24").getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    @Test
    public void aTestFromTheHomeGridIsTakenScoredAndItsPointsReachTheBackend() throws Exception {
        CountryPrefs.getInstance(app).setUserCountry("Thailand");
        // Auth holds the signed-in account and StubServer its 10 points, so after a 60-point test
        // the backend shows 70.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@example.com", "secret1");
        settle();
        StubServer.addUser("Ann", "ann@example.com", "secret1", 10);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        GridView home = main.findViewById(ViewIds.homeGridLay);
        shadowOf(home).populateItems();
        // The grid item at index 5 opens LoadFragments, whose list holds 5 tests.
        home.getChildAt(5).findViewById(ViewIds.bookDesignLay).performClick();
        LoadFragments list = follow(main, LoadFragments.class);
        GridView tests = list.findViewById(ViewIds.chapterTestListId);
        assertEquals(5, tests.getAdapter().getCount());
        // The list's view made again on the same fragment still shows each test once.
        FragmentManager fm = list.getSupportFragmentManager();
        Fragment part = fm.findFragmentById(ViewIds.loadFragmentLayId);
        // commitNow runs the detach and the attach at once, so the view is rebuilt before the
        // count is read again.
        fm.beginTransaction().detach(part).commitNow();
        fm.beginTransaction().attach(part).commitNow();
        tests = list.findViewById(ViewIds.chapterTestListId);
        assertEquals(5, tests.getAdapter().getCount());
        shadowOf(tests).populateItems();
        // The first entry is chapter 6, which is why its questions are read from file 6.
        assertEquals("Chapter Test\n6", ((TextView) tests.getChildAt(0).findViewById(ViewIds.testListTv)).getText().toString());
        tests.getChildAt(0).findViewById(ViewIds.testLayout).performClick();

        LoadTest test = follow(list, LoadTest.class);
        assertTrue("the chapter's track is downloaded", new File(app.getCacheDir(), "track24").isFile());
        assertEquals(View.VISIBLE, test.findViewById(ViewIds.questionPicId).getVisibility());
        assertEquals("15", text(test, ViewIds.questionRemainingTv));
        JSONArray questions = questions(6);
        assertEquals(15, questions.length());
        // Questions 0 to 9 hide the audio layout and 10 to 14 show it. The first 12 are answered
        // right and the last 3 wrong, giving 12 × 5 = 60 of 75.
        for (int i = 0; i < 15; i++) {
            assertEquals(questions.getJSONObject(i).getString("question"), text(test, ViewIds.showQuestionTv));
            assertEquals(i < 10 ? View.GONE : View.VISIBLE, test.findViewById(ViewIds.audioLoadLayout).getVisibility());
            String right = questions.getJSONObject(i).getString("rightAnswer");
            answer(test, i < 12, right);
        }
        LoadScore score = follow(test, LoadScore.class);
        assertEquals("60/75", text(score, ViewIds.setScoreTv));
        assertEquals("12", text(score, ViewIds.correctAnswerTv));
        assertEquals("3", text(score, ViewIds.WrongAnswerTv));
        assertEquals(60f, ((CircularProgressBar) score.findViewById(ViewIds.scoreProgressBar)).getProgress(), 0f);
        assertEquals("60 points saved", ShadowToast.getTextOfLatestToast());
        assertEquals(70, StubServer.points("ann@example.com"));

        assertEquals("Close", text(score, ViewIds.close));
        score.findViewById(ViewIds.close).performClick();
        settle();
        assertTrue(score.isFinishing());

        // A score screen made again on turning the phone does not send its points again.
        Robolectric.buildActivity(LoadScore.class).setup().recreate();
        settle();
        assertEquals(130, StubServer.points("ann@example.com"));
    }

    @Test
    public void aGuestTakesTheTestFromTheReaderRightAndWrongAreColouredAndNothingIsSent() throws Exception {
        StubServer.addUser("Ann", "ann@example.com", "secret1", 10);
        // LoadPdf and PdfFragment take the chapter, book and URLs from static fields that are set
        // before the reader starts, and TAG 7 matches question file 7.
        LoadPdf.TAG = 7;
        LoadPdf.BOOK_NAME = "eng";
        LoadPdf.AUDIO_LINK = "https://content.example/a/eps/listening/json_files/ch7.json";
        PdfFragment.BOOK_URL = "https://content.example/a/eps/english_pdf/eng7.pdf";
        PdfFragment.PDF_OFFLINE_CACHE_FILENAME = "eng7";
        // a reader who opened this chapter before: the book is cached
        Files.copy(new File(System.getProperty("stubs.content"), "english_pdf/eng7.pdf").toPath(), new File(app.getCacheDir(), "eng7").toPath());
        // The copy saved under the PDF_OFFLINE_CACHE_FILENAME name lets the reader open the book
        // from the cache.
        LoadPdf pdf = Robolectric.buildActivity(LoadPdf.class).setup().get();
        settle();
        assertEquals(View.VISIBLE, pdf.findViewById(ViewIds.runTestLay).getVisibility());
        pdf.findViewById(ViewIds.runTestLay).performClick();

        LoadTest test = follow(pdf, LoadTest.class);
        JSONArray questions = questions(7);
        assertEquals(questions.getJSONObject(0).getString("question"), text(test, ViewIds.showQuestionTv));
        test.findViewById(ViewIds.questionNextBtn).performClick();
        // Tapping Next with nothing chosen only shows a toast and stays on the question.
        assertEquals("Please select an answer", ShadowToast.getTextOfLatestToast());

        // right: its option green, the others red, the right sound; counted after the pause
        RadioButton chosen = option(test, "사과");
        chosen.performClick();
        test.findViewById(ViewIds.questionNextBtn).performClick();
        assertColours(test, "사과");
        assertTrue(playing(StatusIds.correct));
        // After an answer, the next button hides until the pause ends. At 3900 ms the first
        // question is still shown; at 4000 ms the count, the remaining number 14 and the second
        // question appear, which is why answer() advances 4000 ms.
        assertEquals(View.GONE, test.findViewById(ViewIds.questionNextBtn).getVisibility());
        advance(3900);
        assertEquals(questions.getJSONObject(0).getString("question"), text(test, ViewIds.showQuestionTv));
        advance(100);
        assertEquals("1", text(test, ViewIds.totalCorrectAnsTv));
        assertEquals("14", text(test, ViewIds.questionRemainingTv));
        assertEquals(questions.getJSONObject(1).getString("question"), text(test, ViewIds.showQuestionTv));
        assertEquals(View.GONE, test.findViewById(ViewIds.questionPicId).getVisibility());

        // wrong: the right option green, the chosen one red, the wrong sound
        option(test, "을").performClick();
        test.findViewById(ViewIds.questionNextBtn).performClick();
        assertColours(test, "에서");
        assertTrue(playing(StatusIds.wrong));
        advance(4000);
        assertEquals("1", text(test, ViewIds.totalCorrectAnsTv));

        answer(test, true, questions.getJSONObject(2).getString("rightAnswer"));
        LoadScore score = follow(test, LoadScore.class);
        // Two right and one wrong give 2 × 5 = 10 of 75.
        assertEquals("10/75", text(score, ViewIds.setScoreTv));
        assertEquals("2", text(score, ViewIds.correctAnswerTv));
        assertEquals("1", text(score, ViewIds.WrongAnswerTv));
        // With no one signed in, the backend's 10 points stay and no saved toast appears.
        assertEquals(10, StubServer.points("ann@example.com"));
        assertTrue(ShadowToast.getTextOfLatestToast() == null || !ShadowToast.getTextOfLatestToast().contains("points saved"));
    }

    @Test
    public void theTimerRunningOutEndsTheTestWithTheAnswersSoFar() {
        // LoadTest and the audio fragment take their URLs and cache name from static fields, and
        // the cache name track24 matches the file registered in media().
        LoadTest.QUESTION_LOAD_URL = "https://server.example/a/eps/chapter_test/8.json";
        AudioPlayerFragment.AUDIO_LOAD_URL = "https://audio-host.example/a/eps/listening/track24.mp3";
        AudioPlayerFragment.AUDIO_CACHE_FILENAME = AudioPlayerFragment.AUDIO_FILE_TITLE = "track24";
        LoadTest test = Robolectric.buildActivity(LoadTest.class).setup().get();
        settle();
        answer(test, true, "사과");
        // The next question starts with nothing chosen.
        test.findViewById(ViewIds.questionNextBtn).performClick();
        // The toast shows that the selection was cleared rather than carried over from the
        // answered question.
        assertEquals("Please select an answer", ShadowToast.getTextOfLatestToast());
        advance(60_000);
        // About 64 s in, 4 s of pause plus 60 s, the clock reads 08 or 09 minutes and no score
        // screen has started. 540 s later, 604 s in, the time has run out and the screen finishes.
        assertTrue(text(test, ViewIds.timeRemainingTv).matches("0[89]:[0-5][0-9]"));
        assertNull(shadowOf(test).getNextStartedActivity());
        advance(540_000);
        assertEquals(test.getString(StringIds.noTimeLeft), text(test, ViewIds.timeRemainingTv));
        assertTrue(test.isFinishing());
        LoadScore score = follow(test, LoadScore.class);
        // Only the first answer counts, giving 1 × 5 = 5, and the unanswered questions are not
        // counted as wrong.
        assertEquals("5/75", text(score, ViewIds.setScoreTv));
        assertEquals("0", text(score, ViewIds.WrongAnswerTv));

        // A second test in the same run counts from 15 again.
        LoadTest again = Robolectric.buildActivity(LoadTest.class).setup().get();
        settle();
        assertEquals("15", text(again, ViewIds.questionRemainingTv));
    }

    /**
     * Clicks the first option whose match with rightAnswer equals right, which is the correct
     * option when right is true and otherwise the first wrong one. With no match nothing is chosen
     * and Next only shows a toast. The 4000 ms advance passes the pause before the next question.
     */
    private void answer(LoadTest test, boolean right, String rightAnswer) {
        for (int id : OPTIONS) {
            RadioButton option = test.findViewById(id);
            if (option.getText().toString().equals(rightAnswer) == right) {
                option.performClick();
                break;
            }
        }
        test.findViewById(ViewIds.questionNextBtn).performClick();
        advance(4000);
    }

    private static RadioButton option(LoadTest test, String text) {
        for (int id : OPTIONS) {
            RadioButton option = test.findViewById(id);
            if (option.getText().toString().equals(text)) return option;
        }
        // Fails the test when no button shows the text.
        throw new AssertionError("no option " + text);
    }

    private static void assertColours(LoadTest test, String right) {
        for (int id : OPTIONS) {
            RadioButton option = test.findViewById(id);
            // Each background must be a ColorDrawable or the cast throws, and the option's text
            // serves as the failure message.
            int colour = ((ColorDrawable) option.getBackground()).getColor();
            int expected = test.getColor(option.getText().toString().equals(right) ? ColorResources.Green : ColorResources.Red);
            assertEquals(option.getText().toString(), expected, colour);
        }
    }

    private boolean playing(int sound) {
        for (ShadowMediaPlayer player : players) {
            // A sound counts as playing only while a recorded player for its data source is in the
            // STARTED state.
            if (sound(sound).equals(player.getDataSource()) && player.getState() == ShadowMediaPlayer.State.STARTED) return true;
        }
        return false;
    }

    private DataSource sound(int id) {
        // Builds the android.resource URI for a raw resource id, which must equal the app's data
        // source for both the registered info and the playing() match to apply.
        return DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + id);
    }

    private static JSONArray questions(int chapter) throws Exception {
        // Reads the chapter file from the directory named by the stubs.content system property and
        // returns its data array.
        File file = new File(System.getProperty("stubs.content"), "chapter_test/" + chapter + ".json");
        return new org.json.JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getJSONArray("data");
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
