/*
 * Exercises MainActivity and the screens it starts under Robolectric: bottom-bar tabs and the back
 * stack, drawer items, the rate-us fallback, the update prompt read from a JSON file, back
 * handling, ads initialization, settings, edge-to-edge padding, state kept across recreation and a
 * few leaf screens. main() saves a country and builds the activity. tab, drawer, tapTile and press
 * then drive its views, and follow carries a test on to a started activity. CountingMobileAds
 * replaces MobileAds.initialize for the one test that counts its calls.
 */
package com.lanbelor.epsbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.lanbelor.epsbooks.Activity.MainActivity;
import com.lanbelor.epsbooks.Activity.UploadVideoLayout;
import com.lanbelor.epsbooks.Activity.VideoPlayerActivity;
import com.lanbelor.epsbooks.MainUI.BookGridFragment;
import com.lanbelor.epsbooks.MainUI.ChatFragment;
import com.lanbelor.epsbooks.MainUI.ProfileFragment;
import com.lanbelor.epsbooks.MainUI.RankFragment;
import com.lanbelor.epsbooks.MainUI.SpeakFragment;
import com.lanbelor.epsbooks.MainUI.VideoFragment;
import com.lanbelor.epsbooks.Model.CountryPrefs;
import com.lanbelor.epsbooks.ProfilePage.UpdateProfile;
import com.lanbelor.epsbooks.StartPage.SelectCountry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class MainScreenTest extends AppTest {

    /** Taps a dialog button (android.R.id.button1 is Yes, button2 No): its click goes through the looper. */
    private static void press(Dialog dialog, int button) {
        dialog.findViewById(button).performClick();
        // The click's handling goes through the main looper, so idle runs it before the test
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity main() {
        // A country is saved before the activity is built; every test here starts with "Thailand"
        // set.
        CountryPrefs.getInstance(RuntimeEnvironment.getApplication()).setUserCountry("Thailand");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(ViewIds.mainLayout);
    }

    private static void tab(MainActivity main, int id) {
        ((android.view.ViewGroup) main.findViewById(ViewIds.bottomNavigation)).getChildAt(id - 1).performClick();
        settle();
    }

    private static void drawer(MainActivity main, int itemId) {
        NavigationView nav = main.findViewById(ViewIds.navDrawer);
        // performIdentifierAction runs the menu item's handler as a tap would; idle then runs any
        // work it posted.
        nav.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapTile(MainActivity main, int position) {
        GridView grid = main.findViewById(ViewIds.homeGridLay);
        // The tile's view is built straight from the adapter and its inner layout clicked, so the
        // grid needs no layout pass.
        grid.getAdapter().getView(position, null, grid).findViewById(ViewIds.bookDesignLay).performClick();
        settle();
    }

    @Test
    public void bottomBarPutsEachTabIntoTheMainLayoutAndClearsTheBackStack() {
        MainActivity main = main();
        // Tile 6 shows SpeakFragment. After the video tab one back-stack entry remains; after the
        // chat tab none do.
        tapTile(main, 6);
        assertTrue(shown(main) instanceof SpeakFragment);
        tab(main, 1);
        assertTrue(shown(main) instanceof VideoFragment);
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        tab(main, 2);
        assertTrue(shown(main) instanceof ChatFragment);
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        tab(main, 4);
        assertTrue(shown(main) instanceof RankFragment);
        tab(main, 5);
        assertTrue(shown(main) instanceof ProfileFragment);
        tab(main, 3);
        assertTrue(shown(main) instanceof BookGridFragment);
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        MainActivity main = main();
        tab(main, 4);
        drawer(main, ViewIds.homeNavDrawer);
        assertTrue(shown(main) instanceof BookGridFragment);

        drawer(main, ViewIds.shareAppNavDrawer);
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.lanbelor.epsbooks"));

        drawer(main, ViewIds.privacyNavDrawer);
        Intent tab = shadowOf(main).getNextStartedActivity();
        assertEquals(Uri.parse(main.getString(StringIds.privacy_policy)), tab.getData());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));

        // Changing the book clears the saved country to "" and leads to SelectCountry.
        drawer(main, ViewIds.ChangeBookNav);
        assertEquals("", CountryPrefs.getInstance(main).getUserCountry());
        follow(main, SelectCountry.class);

        drawer(main, ViewIds.contactUsNavDrawer);
        UploadVideoLayout help = follow(main, UploadVideoLayout.class);
        help.findViewById(ViewIds.whatsappButton).performClick();
        assertEquals("wa.me", shadowOf(help).getNextStartedActivity().getData().getHost());
        help.findViewById(ViewIds.emailButton).performClick();
        Intent mail = shadowOf(help).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals("help@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void rateUsOpensTheStoreAppOrElseTheWebStorePage() {
        MainActivity main = main();
        drawer(main, ViewIds.rateUsNavDrawer);
        assertEquals("market", shadowOf(main).getNextStartedActivity().getData().getScheme());

        // With checkActivities on, a start fails when nothing resolves the intent. The market
        // intent then fails, and only the web URL, registered to a browser, can start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.lanbelor.epsbooks"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = browser.activityInfo.name = "browser.example";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        drawer(main, ViewIds.rateUsNavDrawer);
        assertEquals(web.getData(), shadowOf(main).getNextStartedActivity().getData());
    }

    private static MainActivity mainWithUpdate(String json) throws Exception {
        // The update file under the stubs.content directory is swapped for the given JSON only
        // while main() builds the activity. finally restores the saved content even if the build
        // throws.
        File file = new File(System.getProperty("stubs.content"), "scripts/update_check.json");
        String committed = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        try {
            Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
            return main();
        } finally {
            Files.write(file.toPath(), committed.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void aNewerOptionalVersionOffersUpdateOrNo() throws Exception {
        // Version 1.5 with alert "0" gives an optional prompt that keeps its No button. The forced
        // test uses 2.0 with alert "1", and 1.0 counts as the app's own version.
        MainActivity main = mainWithUpdate("{\"version\":\"1.5\",\"alert\":\"0\"}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("New Features Available", title(dialog));
        assertEquals(View.VISIBLE, dialog.findViewById(android.R.id.button2).getVisibility());
        press(dialog, android.R.id.button1);
        assertEquals("market://details?id=com.lanbelor.epsbooks", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void aNewerForcedVersionCannotBeDeclined() throws Exception {
        mainWithUpdate("{\"version\":\"2.0\",\"alert\":\"1\"}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("New Version Available", title(dialog));
        assertEquals(View.GONE, dialog.findViewById(android.R.id.button2).getVisibility());
        // A forced prompt hides No and cannot be cancelled.
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void theSameVersionShowsNoPrompt() throws Exception {
        mainWithUpdate("{\"version\":\"1.0\",\"alert\":\"1\"}");
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backPopsTheBackStackAndOtherwiseAsksBeforeExiting() {
        MainActivity main = main();
        // Back after opening a tile pops to the grid without a dialog. Back on the grid asks
        // "Exit": No keeps the activity and Yes finishes it.
        tapTile(main, 6);
        main.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertTrue(shown(main) instanceof BookGridFragment);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(main.isFinishing());

        main.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Exit", title(dialog));
        press(dialog, android.R.id.button2);
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        press(ShadowDialog.getLatestDialog(), android.R.id.button1);
        assertTrue(main.isFinishing());
    }

    /** Counts the app's calls to the ads stand-in's initialize. */
    @Implements(MobileAds.class)
    public static class CountingMobileAds {
        /**
         * Static, so the test resets it to 0 first; its value outlives each test.
         */
        static int calls;

        @Implementation
        protected static void initialize(Context context, OnInitializationCompleteListener listener) {
            // Only counts; the completion listener is never called.
            calls++;
        }
    }

    @Test
    @Config(shadows = CountingMobileAds.class, instrumentedPackages = "com.google.android.gms.ads")
    public void consentAllowsAdsAndTheyAreInitialisedOnce() {
        CountingMobileAds.calls = 0;
        main();
        assertEquals(1, CountingMobileAds.calls);
    }

    private static Settings settings(MainActivity main) {
        tab(main, 5);
        main.findViewById(ViewIds.settingsId).performClick();
        return follow(main, Settings.class);
    }

    @Test
    public void settingsForAGuestHideTheProfileCardAndChangeTheBookLanguage() {
        Settings settings = settings(main());
        // With no user signed in, the profile card is hidden. Changing the book language clears
        // the country and finishes Settings.
        assertEquals(View.GONE, settings.findViewById(ViewIds.updateProfileId).getVisibility());
        settings.findViewById(ViewIds.changeBookLanguageId).performClick();
        assertEquals("", CountryPrefs.getInstance(settings).getUserCountry());
        assertTrue(settings.isFinishing());
        follow(settings, SelectCountry.class);
    }

    @Test
    public void settingsForASignedInUserOpenUpdateProfile() {
        // The user is created and settled before main(), so Settings sees them signed in and shows
        // the card.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@mail.example", "secret1");
        settle();
        Settings settings = settings(main());
        View card = settings.findViewById(ViewIds.updateProfileId);
        assertEquals(View.VISIBLE, card.getVisibility());
        card.performClick();
        assertEquals(UpdateProfile.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void edgeToEdgeScreensPadTheirRootByTheSystemBars() {
        for (Class<? extends Activity> screen : new Class[]{LoadHTML.class, AddSocialMedia.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
            View root = activity.findViewById(ViewIds.main);
            // The insets are 1, 24, 3 and 48 (left, top, right, bottom); the root's top padding
            // must become 24 and its bottom 48.
            root.dispatchApplyWindowInsets(new WindowInsetsCompat.Builder()
                    .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 24, 3, 48)).build().toWindowInsets());
            assertEquals(24, root.getPaddingTop());
            assertEquals(48, root.getPaddingBottom());
        }
    }

    @Test
    public void theTestListKeepsItsPlaceWhenItsScreenIsRecreated() {
        ActivityController<LoadFragments> screen = Robolectric.buildActivity(LoadFragments.class).setup();
        ((GridView) screen.get().findViewById(ViewIds.chapterTestListId)).setSelection(4);
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, ((GridView) screen.get().findViewById(ViewIds.chapterTestListId)).getSelectedItemPosition());
    }

    @Test
    public void theProfileTabsEggInfoOpensTheGrowPage() throws Exception {
        MainActivity main = main();
        tab(main, 5);
        main.findViewById(ViewIds.eggInfo).performClick();
        LoadWebView page = follow(main, LoadWebView.class);
        WebView web = page.findViewById(ViewIds.webViewId);
        // The page loads grow.html from assets, and that asset must exist and be non-empty.
        assertEquals("file:///android_asset/grow.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(page.getAssets().open("grow.html").available() > 0);
    }

    @Test
    public void theUbtTileOffersTheUbtAppInACustomTab() {
        MainActivity main = main();
        tapTile(main, 7);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Tile 7 opens a dialog whose Yes button starts ubt_app's URL carrying the custom-tabs
        // session extra.
        assertEquals("UBT Test App", shadowOf((android.app.AlertDialog) dialog).getTitle().toString());
        press(dialog, android.R.id.button1);
        Intent tab = shadowOf(main).getNextStartedActivity();
        assertEquals(Uri.parse(main.getString(StringIds.ubt_app)), tab.getData());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    @Test
    public void theVideoPlayersBackButtonLeavesThePlayer() {
        // VIDEO_URL is static, so it must be set before the player is built.
        VideoPlayerActivity.VIDEO_URL = "https://content.example/a/eps/videos/none.mp4";
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class).setup().get();
        player.findViewById(ViewIds.vidbackBtn).performClick();
        assertTrue(player.isFinishing());
        // Back finishes the player without starting any other activity.
        assertNull(shadowOf(player).getNextStartedActivity());
    }
}
