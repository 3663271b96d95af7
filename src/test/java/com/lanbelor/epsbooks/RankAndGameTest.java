/*
 * Robolectric tests for the rank tab and the quiz game, both driven from the main screen against a
 * stub server. The rank tests seed users through StubServer, open the tab and read the list rows,
 * the progress view and the toasts. The game test first creates and names a Firebase user. It then
 * follows each started activity in turn: the home tile, MatchOpponents, LoadQuiz, LoadQuizScore
 * and back to MainActivity. It moves the clock with advance() between steps. The tests read static
 * fields of the app, such as the question and audio URLs and the opponent name, to find the
 * content each screen picked.
 */
package com.lanbelor.epsbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.volley.TimeoutError;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.lanbelor.epsbooks.Activity.MainActivity;
import com.lanbelor.epsbooks.Game.MatchOpponents;
import com.lanbelor.epsbooks.LoadContents.LoadQuiz;
import com.lanbelor.epsbooks.LoadContents.LoadQuizScore;
import com.lanbelor.epsbooks.LoginAndSignUp.Login;
import com.lanbelor.epsbooks.MainUI.RankFragment;
import com.lanbelor.epsbooks.MainUI.RankResponseListener;
import com.lanbelor.epsbooks.Model.CountryPrefs;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import stubs.StubServer;

public class RankAndGameTest extends AppTest {

    /**
     * The country preference is stored before the activity is built, so MainActivity starts with
     * the Nepal content.
     */
    private MainActivity mainScreen() {
        CountryPrefs.getInstance(RuntimeEnvironment.getApplication()).setUserCountry("Nepal");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /**
     * Clicks child 3 of the bottom navigation and asserts that a RankFragment now fills the main
     * layout. It returns that fragment's list.
     */
    private ListView openRankTab(MainActivity main) {
        ((android.view.ViewGroup) main.findViewById(ViewIds.bottomNavigation)).getChildAt(3).performClick();
        settle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(ViewIds.mainLayout) instanceof RankFragment);
        return main.findViewById(R.id.rank_list_view);
    }

    @Test
    public void rankTabListsUsersHighestPointsFirstAndTapShowsTheName() throws Exception {
        // The users are added out of order (40, 120, 75 points), so only sorting by points yields
        // the expected Joon, Sara, Mina order.
        StubServer.addUser("Mina", "mina@mail.example", "pw1234", 40);
        StubServer.addUser("Joon", "joon@mail.example", "pw1234", 120);
        StubServer.addUser("Sara", "sara@mail.example", "pw1234", 75);
        // Joon's picture (8x8 px) is set as update_pic.php sets it; the others keep "no".
        String pic = URLEncoder.encode("https://content.example/a/eps/chapter_test/img/q1.png", "UTF-8");
        // The picture URL is encoded into pic and encoded again when it is appended to the query.
        // The stream is opened and closed only to send the request.
        new URL("https://backend.example/a/eps/scripts/update_pic.php?id=joon%40mail.example&pic="
                + URLEncoder.encode(pic, "UTF-8")).openStream().close();
        ListView list = openRankTab(mainScreen());
        // populateItems lays out the adapter's rows as children, so getChildAt can reach them.
        shadowOf(list).populateItems();
        settle();
        // Row 0 is Joon, the only user given a picture; a bitmap 8 px wide shows that the picture
        // was loaded into the row.
        ImageView joonPic = list.getChildAt(0).findViewById(R.id.rankImageId);
        assertEquals(8, ((BitmapDrawable) joonPic.getDrawable()).getBitmap().getWidth());
        assertEquals(3, list.getChildCount());
        // Each row holds rank position, name and points, with positions counted from 1.
        String[][] expected = {{"1", "Joon", "120"}, {"2", "Sara", "75"}, {"3", "Mina", "40"}};
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals(expected[i][0], ((TextView) row.findViewById(R.id.rank_position)).getText().toString());
            assertEquals(expected[i][1], ((TextView) row.findViewById(R.id.username)).getText().toString());
            assertEquals(expected[i][2], ((TextView) row.findViewById(R.id.user_points)).getText().toString());
        }
        assertEquals(View.GONE, list.getRootView().findViewById(R.id.rankProgressId).getVisibility());
        // Row 1 is Sara, and tapping her row shows her name as a toast.
        list.getChildAt(1).findViewById(R.id.rankLayoutId).performClick();
        assertEquals("Sara", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rankFailureArrivingAfterTheUserLeftIsOnlyLogged() {
        MainActivity main = mainScreen();
        openRankTab(main);
        RankFragment rank = (RankFragment) main.getSupportFragmentManager().findFragmentById(ViewIds.mainLayout);
        ((android.view.ViewGroup) main.findViewById(ViewIds.bottomNavigation)).getChildAt(2).performClick();
        settle();
        assertNull(rank.getContext());
        new RankResponseListener(rank).onErrorResponse(new TimeoutError());
    }

    @Test
    public void rankTabWithoutNetworkSaysSo() {
        StubServer.addUser("Joon", "joon@mail.example", "pw1234", 120);
        MainActivity main = mainScreen();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the rank tab should show the toast and leave the list empty,
        // even though a user exists on the stub server.
        shadowOf(cm).setActiveNetworkInfo(null);
        ListView list = openRankTab(main);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.GONE, main.findViewById(R.id.rankProgressId).getVisibility());
    }

    @Test
    public void gameRunsFromTheHomeTileThroughMatchmakingQuizAndScoreBackToMain() throws Exception {
        // A Firebase user named Mina is created first, so the game tile starts the game rather
        // than asking for a login.
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUserWithEmailAndPassword("mina@mail.example", "pw1234");
        settle();
        auth.getCurrentUser().updateProfile(new UserProfileChangeRequest.Builder().setDisplayName("Mina").build());
        settle();
        MainActivity main = mainScreen();
        tapGameTile(main);
        MatchOpponents match = follow(main, MatchOpponents.class);
        assertEquals("Mina", ((TextView) match.findViewById(ViewIds.yourGameName)).getText().toString());
        assertEquals(View.VISIBLE, match.findViewById(ViewIds.loadingLottieLay).getVisibility());
        assertEquals(View.GONE, match.findViewById(ViewIds.gameMatchingLay).getVisibility());
        // After 6000 ms the loading animation gives way to the matching layout, which names the
        // opponent held in LoadQuizScore.opponentName.
        advance(6000);
        assertEquals(View.GONE, match.findViewById(ViewIds.loadingLottieLay).getVisibility());
        assertEquals(View.VISIBLE, match.findViewById(ViewIds.gameMatchingLay).getVisibility());
        String opponent = ((TextView) match.findViewById(ViewIds.oponentGameName)).getText().toString();
        assertEquals(LoadQuizScore.opponentName, opponent);
        // 3000 ms later the match screen finishes on its own.
        advance(3000);
        assertTrue(match.isFinishing());
        String url = LoadQuiz.QUESTION_LOAD_URL;
        // The chapter chosen lies in 6..40: 6-9, 10-39 or 40.
        assertTrue(url, url.matches("https://files\\.example/a/eps/chapter_test/([6-9]|[1-3][0-9]|40)\\.json"));
        assertTrue(AudioPlayerFragment.AUDIO_LOAD_URL.matches("https://files\\.example/a/eps/listening/track\\d+\\.mp3"));

        // The audio cache file is given 5000 ms of media info before LoadQuiz starts, so the
        // player can prepare it once it is downloaded.
        File track = new File(match.getCacheDir(), AudioPlayerFragment.AUDIO_CACHE_FILENAME);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(5000, 0));

        LoadQuiz quiz = follow(match, LoadQuiz.class);
        assertTrue(track.length() > 0);
        // The chapter file name is the URL's last segment, e.g. ".../chapter_test/12.json" gives
        // "12.json", read from the stubs.content directory.
        String chapter = url.substring(url.lastIndexOf('/') + 1);
        JSONArray questions = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("stubs.content"),
                "chapter_test", chapter)), StandardCharsets.UTF_8)).getJSONArray("data");
        // At most 10 questions are asked; a file with 7 questions gives 7.
        int asked = Math.min(10, questions.length());
        RadioGroup group = quiz.findViewById(R.id.ansRadioGroup);
        for (int q = 0; q < asked; q++) {
            JSONObject question = questions.getJSONObject(q);
            assertEquals(question.getString("question"), ((TextView) quiz.findViewById(R.id.showQuestionTv)).getText().toString());
            // The remaining counter starts at 10 and drops by one per question, so question q
            // shows 10 - q.
            assertEquals(String.valueOf(10 - q), ((TextView) quiz.findViewById(R.id.questionRemainingTv)).getText().toString());
            if (q == 1) {
                // The next question starts with nothing chosen.
                quiz.findViewById(R.id.questionNextBtn).performClick();
                assertEquals("Please select an answer", ShadowToast.getTextOfLatestToast());
            }
            // Checks the one option of four whose text equals rightAnswer, so every answer given
            // is correct.
            for (int b = 0; b < 4; b++) {
                RadioButton option = (RadioButton) group.getChildAt(b);
                if (option.getText().toString().equals(question.getString("rightAnswer"))) option.setChecked(true);
            }
            quiz.findViewById(R.id.questionNextBtn).performClick();
            // 4000 ms pass after Next before the following question is checked.
            advance(4000);
        }
        assertTrue(quiz.isFinishing());

        LoadQuizScore score = follow(quiz, LoadQuizScore.class);
        // Each correct answer is worth 5 points; 10 right answers give "50 / 50".
        assertEquals(asked * 5 + " / 50", ((TextView) score.findViewById(R.id.yourQuizScore)).getText().toString());
        assertEquals("Mina", ((TextView) score.findViewById(R.id.yourScoreName)).getText().toString());
        assertEquals(opponent, ((TextView) score.findViewById(R.id.oponentGameName)).getText().toString());
        String shown = ((TextView) score.findViewById(R.id.opponentQuizScore)).getText().toString();
        // The opponent's score is the text before the first space. Only a strictly higher own
        // score counts as a win, so a tie shows you_lost.
        boolean won = asked * 5 > Integer.parseInt(shown.substring(0, shown.indexOf(' ')));
        assertEquals(score.getString(won ? R.string.you_won : R.string.you_lost), ((TextView) score.findViewById(R.id.quizTitle)).getText().toString());
        assertEquals("Close", ((TextView) score.findViewById(R.id.quizLayCloseBtn)).getText().toString());
        score.findViewById(R.id.quizLayCloseBtn).performClick();
        assertTrue(score.isFinishing());
        follow(score, MainActivity.class);
    }

    /**
     * Grid child 4 is the game tile.
     */
    private static void tapGameTile(MainActivity main) {
        GridView grid = main.findViewById(ViewIds.homeGridLay);
        shadowOf(grid).populateItems();
        grid.getChildAt(4).findViewById(ViewIds.bookDesignLay).performClick();
    }

    @Test
    public void aGuestTappingTheGameTileIsAskedToLogIn() {
        MainActivity main = mainScreen();
        tapGameTile(main);
        // A guest starts no activity on the tap; only the dialog's positive button leads to Login.
        assertNull(shadowOf(main).getNextStartedActivity());
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("To Play U need To Login / Sign Up", shadowOf(prompt).getMessage().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the button click posted, so the Login start is
        // recorded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Login.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scoreScreenSaysWonOnlyAboveTheOpponentsScore() {
        // TOTAL_SCORE is static and fixes the player's score at 35 for every build. Thirty builds
        // must show both outcomes, so the opponent scores shown must fall on each side of 35.
        LoadQuizScore.TOTAL_SCORE = 35;
        boolean won = false, lost = false;
        for (int i = 0; i < 30; i++) {
            LoadQuizScore score = Robolectric.buildActivity(LoadQuizScore.class).setup().get();
            String opponent = ((TextView) score.findViewById(R.id.opponentQuizScore)).getText().toString();
            int opponentScore = Integer.parseInt(opponent.substring(0, opponent.indexOf(' ')));
            String title = ((TextView) score.findViewById(R.id.quizTitle)).getText().toString();
            assertEquals(score.getString(35 > opponentScore ? R.string.you_won : R.string.you_lost), title);
            won |= 35 > opponentScore;
            lost |= 35 <= opponentScore;
        }
        assertTrue(won && lost);
    }
}
