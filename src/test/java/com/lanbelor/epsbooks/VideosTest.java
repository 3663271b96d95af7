/*
 * Exercises the videos tab against StubServer: listing with thumbnails and view counts, a failed
 * fetch, playback, an upload by a signed-in user, a guest and an oversized file being refused, and
 * leaving the tab while the list loads. openVideosTab builds MainActivity, signed in or as a
 * guest, then tapVideosTab taps the first bottom-bar item and lays out the grid. Calling
 * tapVideosTab again refetches the list, which is how the tests see changes on the server.
 * pickable builds the content URI that the picker result returns.
 */
package com.lanbelor.epsbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.lanbelor.epsbooks.Activity.MainActivity;
import com.lanbelor.epsbooks.Activity.VideoPlayerActivity;
import com.lanbelor.epsbooks.LoginAndSignUp.Login;
import com.lanbelor.epsbooks.Model.CountryPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Map;

import stubs.StubServer;

public class VideosTest extends AppTest {
    private static final String THUMB = "https://content.example/a/eps/chapter_test/img/q1.png";
    private static final String LINK = "https://content.example/a/eps/videos/v1.mp4";

    /**
     * Set by openVideosTab and read by every other helper, so openVideosTab must run first in each
     * test.
     */
    private MainActivity main;

    /** Opens the main screen, signed in as {@code email} (or a guest), and taps the videos tab. */
    private GridView openVideosTab(String email) {
        // Firebase must be initialized before FirebaseAuth.getInstance is used.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        if (email != null) {
            // The user is put on the server first. Creating the Firebase account with the same
            // address signs that user in, and settle lets the sign-in finish.
            StubServer.addUser("Mina", email, "secret1", 10);
            FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
            settle();
        }
        CountryPrefs.getInstance(RuntimeEnvironment.getApplication()).setUserCountry("Nepal");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return tapVideosTab();
    }

    private GridView tapVideosTab() {
        MeowBottomNavigation bar = main.findViewById(ViewIds.bottomNavigation);
        // Child 0 of the bottom bar is the videos item.
        bar.getChildAt(0).performClick();
        settle();
        GridView grid = main.findViewById(ViewIds.vidGridView);
        // Without populateItems the grid has no laid-out children, and getChildAt returns null.
        shadowOf(grid).populateItems();
        return grid;
    }

    private static String views(GridView grid, int position) {
        return ((TextView) grid.getChildAt(position).findViewById(ViewIds.numOfVidViewTv)).getText().toString();
    }

    @Test
    public void theTabListsEachVideoNewestFirstWithThumbnailAndViews() {
        // Added in this order, so the second video is the newer one and comes first in the grid.
        StubServer.addVideo("a@eps.example", LINK, THUMB);
        StubServer.addVideo("b@eps.example", "https://content.example/a/eps/videos/v2.mp4", "https://content.example/a/eps/none.png");
        GridView grid = openVideosTab(null);
        assertEquals("Data fetched successfully!", ShadowToast.getTextOfLatestToast());
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("0", views(grid, 0));
        // The older video's thumbnail is served (8 px); the newer one's is missing and shows vid_error (48 px).
        assertEquals(48, ((BitmapDrawable) ((ImageView) grid.getChildAt(0).findViewById(ViewIds.vidIconImg)).getDrawable()).getBitmap().getWidth());
        assertEquals(8, ((BitmapDrawable) ((ImageView) grid.getChildAt(1).findViewById(ViewIds.vidIconImg)).getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void aFailedFetchShowsTheServersMessage() {
        StubServer.addVideo("a@eps.example", LINK, THUMB);
        // The server answers the fetch with an error; its message is toasted and the grid stays
        // empty.
        StubServer.failVideoFetch(true);
        GridView grid = openVideosTab(null);
        assertEquals("Failed to fetch videos", ShadowToast.getTextOfLatestToast());
        assertEquals(0, grid.getAdapter().getCount());
    }

    @Test
    public void tappingAVideoPlaysItsLinkAndCountsAView() {
        StubServer.addVideo("a@eps.example", LINK, THUMB);
        GridView grid = openVideosTab(null);
        grid.getChildAt(0).performClick();
        VideoPlayerActivity player = follow(main, VideoPlayerActivity.class);
        assertEquals(LINK, shadowOf((VideoView) player.findViewById(ViewIds.videoView)).getVideoPath());
        // The tap raised the stored view count to 1.
        assertEquals("1", StubServer.videos().get(0).get("views"));
        player.findViewById(ViewIds.vidbackBtn).performClick();
        assertTrue(player.isFinishing());
        // Tapping the tab again refetches the list, so the row now shows the new count.
        assertEquals("1", views(tapVideosTab(), 0));
    }

    @Test
    public void aSignedInUserUploadsAVideoThatThenLists() {
        GridView grid = openVideosTab("mina@eps.example");
        assertEquals(0, grid.getAdapter().getCount());
        // Granted on the application so the upload button opens the picker instead of asking for
        // the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        main.findViewById(ViewIds.uploadVidBtn).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("video/*", pick.getType());

        // 600,000 bytes, well under the 100 MB limit; the stored file's length is checked against
        // this below.
        byte[] video = new byte[600_000];
        video[599_999] = 7;
        Uri uri = pickable(video.length);
        shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(video));
        // A 32×18 frame at 1,000,000 µs gives MediaMetadataRetriever something to return for the
        // thumbnail; the thumbnail file is checked to be non-empty below.
        ShadowMediaMetadataRetriever.addFrame(main, uri, 1_000_000, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888));
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        settle();

        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The progress dialog ends at 100 % and has been dismissed once the upload is done.
        assertEquals("Uploaded 100%", ((ShadowProgressDialog) Shadow.extract(progress)).getMessage());
        assertTrue(!progress.isShowing());
        assertEquals("Video uploaded successfully", ShadowToast.getTextOfLatestToast());
        Map<String, String> stored = StubServer.videos().get(0);
        assertEquals("mina@eps.example", stored.get("email"));
        // The stored link is a file path holding all 600,000 bytes.
        assertEquals(600_000, new File(Uri.parse(stored.get("link")).getPath()).length());
        assertTrue(new File(Uri.parse(stored.get("thumbnails")).getPath()).length() > 0);
        assertEquals(1, tapVideosTab().getAdapter().getCount());
    }

    @Test
    public void aGuestIsAskedToLogInAndAVideoOver100MbIsRefused() {
        openVideosTab(null);
        main.findViewById(ViewIds.uploadVidBtn).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // A guest's upload tap opens a prompt whose positive button starts Login.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(Login.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Signing in and tapping the tab again lets the same button reach the picker.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("mina@eps.example", "secret1");
        settle();
        tapVideosTab();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        main.findViewById(ViewIds.uploadVidBtn).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        // 100 × 1024 × 1024 + 1 = 104,857,601 bytes, one byte over the limit; the size comes from
        // the resolver's cursor alone.
        Uri uri = pickable(100L * 1024 * 1024 + 1);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        settle();
        assertEquals("Video exceeds the 100 MB size limit. Please select a smaller file.", ShadowToast.getTextOfLatestToast());
        // The file is refused before anything reaches the server.
        assertTrue(StubServer.videos().isEmpty());
    }

    @Test
    public void leavingTheTabBeforeTheListArrivesKeepsTheAppRunning() {
        StubServer.addVideo("a@eps.example", LINK, THUMB);
        openVideosTab(null);
        MeowBottomNavigation bar = main.findViewById(ViewIds.bottomNavigation);
        // The videos tap and the switch to child 2 are committed without settle, so the list reply
        // arrives after the videos fragment is gone; the home grid must still be there.
        bar.getChildAt(0).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        bar.getChildAt(2).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        settle();
        assertTrue(main.findViewById(ViewIds.homeGridLay) != null);
    }

    /** A gallery entry whose size column the resolver reports, as the gallery's provider would. */
    private Uri pickable(long size) {
        // The size in the path keeps each URI distinct.
        Uri uri = Uri.parse("content://gallery/video/" + size);
        ShadowContentResolver resolver = shadowOf(main.getContentResolver());
        // Every column name maps to index 0 and getLong returns size, so any size query reads this
        // value; close does nothing.
        resolver.setCursor(uri, new BaseCursor() {
            @Override
            public int getColumnIndex(String column) {
                return 0;
            }

            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public long getLong(int column) {
                return size;
            }

            @Override
            public void close() {
            }
        });
        return uri;
    }
}
