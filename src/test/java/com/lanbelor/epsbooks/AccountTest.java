/*
 * Walks the account screens under Robolectric against StubServer and Firebase. Helpers type into
 * fields, tap views, follow started activities and settle the loopers, and the tests check
 * outcomes in Auth's current user, the single Firestore users document and StubServer's record.
 * They cover sign-up with and without a picture, logging in and out, refusals of bad input, points
 * and the check-in cooldown, profile updates and the picture viewer. Picking a picture answers the
 * permission request and the gallery intent with a generated 7x5 PNG, and its width of 7 is then
 * looked for on screen.
 */
package com.lanbelor.epsbooks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.lanbelor.epsbooks.Activity.MainActivity;
import com.lanbelor.epsbooks.LoginAndSignUp.Login;
import com.lanbelor.epsbooks.LoginAndSignUp.SignUp;
import com.lanbelor.epsbooks.ProfilePage.LoadImage;
import com.lanbelor.epsbooks.ProfilePage.LoadProfile;
import com.lanbelor.epsbooks.ProfilePage.UpdateProfile;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

import stubs.StubServer;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest extends AppTest {
    /**
     * Shared by every account the helpers create, so logging in with it matches both StubServer
     * and Auth.
     */
    private static final String PASSWORD = "secret1";

    /**
     * setup() takes the activity through creation to the resumed state before it is returned.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static FirebaseUser current() {
        return FirebaseAuth.getInstance().getCurrentUser();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Settling afterwards lets the login request and the Auth callbacks land before the caller
     * asserts.
     */
    private static void logIn(Login screen, String email, String password) {
        type(screen, ViewIds.edLoginEmail, email);
        type(screen, ViewIds.edLoginPassword, password);
        tap(screen, ViewIds.btnLogin);
        settle();
    }

    /**
     * Throws if the field has no error set, so each use also asserts that an error was shown.
     */
    private static String error(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getError().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the bottom navigation's child at index 4, which these tests use as the profile tab, and
     * returns the view of whatever fragment then fills mainLayout; requireView throws if that
     * fragment has no view yet.
     */
    private static View profileTab(MainActivity main) {
        ((ViewGroup) main.findViewById(ViewIds.bottomNavigation)).getChildAt(4).performClick();
        settle();
        return main.getSupportFragmentManager().findFragmentById(ViewIds.mainLayout).requireView();
    }

    /** The shown picture's width, waiting for Picasso's batches (200 ms apart). */
    private static int shownWidth(View view, int id) {
        ImageView image = view.findViewById(id);
        // Runs at most five rounds, each one settling, advancing the looper 300 ms so that a 200
        // ms batch has fallen due, and idling. It stops once a drawable 7 pixels wide, the
        // generated image's width, is shown; if none is shown after five rounds, the return line
        // throws.
        for (int i = 0; i < 5 && (image.getDrawable() == null || image.getDrawable().getIntrinsicWidth() != 7); i++) {
            settle();
            advance(300);
            idle();
        }
        return image.getDrawable().getIntrinsicWidth();
    }

    /** A signed-in account on the backend, in Auth and in Firestore. */
    private static FirebaseUser signedIn(String name, String email, int points) {
        // The backend record comes first, then Auth creates and signs in the account. Only after
        // idling is the uid known, and it names the Firestore document, which starts with nothing
        // but the uid.
        StubServer.addUser(name, email, PASSWORD, points);
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, PASSWORD);
        idle();
        FirebaseUser user = current();
        FirebaseFirestore.getInstance().collection("users").document(user.getUid()).set(Map.of("uid", user.getUid()));
        idle();
        return user;
    }

    /** The test's one Firestore user document. */
    private static Map<String, Object> userDoc() {
        Map<String, Object> found = new java.util.HashMap<>();
        // Listens to the whole collection and merges every document's fields into one map, so a
        // second document would mix in its keys; the listener is removed once the first snapshot
        // has arrived during idle.
        var registration = FirebaseFirestore.getInstance().collection("users").addSnapshotListener((snapshot, e) -> {
            for (QueryDocumentSnapshot doc : snapshot) found.putAll(doc.getData());
        });
        idle();
        registration.remove();
        return found;
    }

    /** A 7x5 PNG, as a gallery would hand it over. */
    private static Uri galleryImage() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "gallery.png");
        // The file is written afresh on every call, and the sign-up test calls this again to get
        // the expected upload size, relying on the same blank image encoding to the same length.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", file);
        return Uri.fromFile(file);
    }

    /** Grants the permission asked for, then answers the gallery intent with the image. */
    private static void pickPicture(Activity screen) throws Exception {
        var request = shadowOf(screen).getLastRequestedPermission();
        // Only the first requested permission is checked; it is then granted to the application,
        // and the screen's result callback is called directly with GRANTED.
        assertEquals("android.permission.READ_MEDIA_IMAGES", request.requestedPermissions[0]);
        shadowOf(screen.getApplication()).grantPermissions(request.requestedPermissions);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // The next started activity is the gallery request, and answering it with RESULT_OK and
        // the file URI hands the screen its picture.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(galleryImage()));
    }

    private static void signUp(SignUp screen, String name, String email) {
        type(screen, ViewIds.edName, name);
        type(screen, ViewIds.edSignUpEmail, email);
        type(screen, ViewIds.edPasswordSignUp, PASSWORD);
        tap(screen, ViewIds.btnSignUp);
        settle();
    }

    @Test
    public void aGuestSignsUpWithAPictureAndSeesTheirProfile() throws Exception {
        MainActivity main = start(MainActivity.class);
        // A guest who taps the profile picture gets a dialog whose positive button leads to Login,
        // and Login's sign-up button leads on to SignUp.
        profileTab(main).findViewById(ViewIds.profilePic).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Login login = follow(main, Login.class);
        tap(login, ViewIds.btnSignUp);
        SignUp signUp = follow(login, SignUp.class);
        tap(signUp, ViewIds.signUpProfilePicId);
        pickPicture(signUp);
        signUp(signUp, "Ann", "ann@mail.example");

        FirebaseUser user = current();
        // The upload lands in the cache under profile_pics, named by uid, and its length matching
        // the source file shows that the picked bytes were stored at full size.
        File stored = new File(signUp.getCacheDir(), "firebase-storage/profile_pics/" + user.getUid() + ".jpg");
        assertEquals(new File(galleryImage().getPath()).length(), stored.length());
        String pic = Uri.fromFile(stored).toString();
        assertEquals("Ann", user.getDisplayName());
        assertEquals(pic, user.getPhotoUrl().toString());
        // A new account starts with 10 points, held as the string "10" in both stores, and the
        // same file URI serves as the photo URL, the document's profilePicture and the backend's
        // pic.
        assertEquals(Map.of("uid", user.getUid(), "email", "ann@mail.example", "displayName", "Ann", "points", "10",
                "profilePicture", pic), userDoc());
        assertEquals(Map.of("name", "Ann", "email", "ann@mail.example", "password", PASSWORD, "pic", pic, "points", "10",
                "vip", "no"), StubServer.user("ann@mail.example"));

        View profile = profileTab(follow(signUp, MainActivity.class));
        assertEquals(7, shownWidth(profile, ViewIds.profilePic));
        assertEquals("Ann", text(profile, ViewIds.userNameTv));
        assertEquals("10", text(profile, ViewIds.userCoinTv));
    }

    @Test
    public void signingUpWithoutAPictureAndTheRefusals() {
        SignUp signUp = start(SignUp.class);
        tap(signUp, ViewIds.btnSignUp);
        // Submitting an empty form marks all three fields at once.
        assertEquals("Input Email", error(signUp, ViewIds.edSignUpEmail));
        assertEquals("Input Name", error(signUp, ViewIds.edName));
        assertEquals("Input Password", error(signUp, ViewIds.edPasswordSignUp));

        signUp(signUp, "Bo", "bo@mail.example");
        // Without a picture the Auth user has no photo URL, and both stores hold "no" instead.
        assertNull(current().getPhotoUrl());
        assertEquals("no", userDoc().get("profilePicture"));
        assertEquals("no", StubServer.user("bo@mail.example").get("pic"));
        follow(signUp, MainActivity.class);

        SignUp again = start(SignUp.class);
        signUp(again, "Other", "bo@mail.example");
        // A second sign-up with a registered email only shows a toast and opens nothing.
        assertEquals("This email is already registered.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void aUserLogsOutUsesTheGuestEntriesAndLogsInAgain() {
        signedIn("Di", "di@mail.example", 10);
        MainActivity main = start(MainActivity.class);
        View profile = profileTab(main);
        assertEquals("Di", text(profile, ViewIds.userNameTv));
        profile.findViewById(ViewIds.profilePic).performClick();
        follow(main, UpdateProfile.class);
        profile.findViewById(ViewIds.logOutId).performClick();
        settle();
        // Logging out from the same profile view clears Auth, and the fragment in mainLayout then
        // shows the guest layout, with the login card visible and the logout card gone.
        assertNull(current());
        View guest = main.getSupportFragmentManager().findFragmentById(ViewIds.mainLayout).requireView();
        assertEquals(View.VISIBLE, guest.findViewById(ViewIds.loginCard).getVisibility());
        assertEquals(View.GONE, guest.findViewById(ViewIds.logoutCard).getVisibility());
        guest.findViewById(ViewIds.contactUsId).performClick();
        // Contact opens a chooser intent rather than a screen.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        guest.findViewById(ViewIds.settingsId).performClick();
        follow(main, Settings.class);
        guest.findViewById(ViewIds.eggInfo).performClick();
        follow(main, LoadWebView.class);
        assertEquals("file:///android_asset/grow.html", LoadWebView.WEB_LINK);

        guest.findViewById(ViewIds.loginId).performClick();
        Login login = follow(main, Login.class);
        // The email is typed with outer spaces, and the signed-in address comes back trimmed.
        logIn(login, " di@mail.example ", PASSWORD);
        assertEquals("di@mail.example", current().getEmail());
        follow(login, MainActivity.class);
    }

    @Test
    public void aPasswordWithOuterSpacesLogsInAsTypedAtSignUp() {
        SignUp signUp = start(SignUp.class);
        type(signUp, ViewIds.edName, "Kim");
        type(signUp, ViewIds.edSignUpEmail, "kim@mail.example");
        // The password keeps its outer spaces at sign-up, and logging in with the same spaced text
        // succeeds, so both screens treat it alike.
        type(signUp, ViewIds.edPasswordSignUp, " " + PASSWORD + " ");
        tap(signUp, ViewIds.btnSignUp);
        settle();
        FirebaseAuth.getInstance().signOut();
        logIn(start(Login.class), "kim@mail.example", " " + PASSWORD + " ");
        assertEquals("kim@mail.example", current().getEmail());
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongCredentials() {
        Login login = start(Login.class);
        tap(login, ViewIds.btnLogin);
        // Email is checked before password: the password error appears only once an email has been
        // filled in.
        assertEquals("Please enter email", error(login, ViewIds.edLoginEmail));
        type(login, ViewIds.edLoginEmail, "eve@mail.example");
        tap(login, ViewIds.btnLogin);
        assertEquals("Please enter password", error(login, ViewIds.edLoginPassword));

        signedIn("Eve", "eve@mail.example", 10);
        FirebaseAuth.getInstance().signOut();
        StubServer.addUser("Fay", "fay@mail.example", PASSWORD, 10); // on the backend, not in Auth
        // Each case reuses one Login screen and expects its own toast: a wrong password, an
        // address known nowhere, and an address that only StubServer knows. None of them starts an
        // activity.
        String[][] cases = {
                {"eve@mail.example", "wrong", "Invalid password"},
                {"nobody@mail.example", PASSWORD, "User not found"},
                {"fay@mail.example", PASSWORD, "No such user exists."},
        };
        for (String[] c : cases) {
            logIn(login, c[0], c[1]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void profileShowsTheStageAndCheckInWaitsAnHourOverReopening() {
        signedIn("Gil", "gil@mail.example", 150);
        MainActivity main = start(MainActivity.class);
        View profile = profileTab(main);
        assertEquals("150", text(profile, ViewIds.userCoinTv));
        ImageView stage = profile.findViewById(ViewIds.eggId);
        // At 150 points the stage picture is dragon_stage_1.
        assertEquals(R.drawable.dragon_stage_1, shadowOf(stage.getDrawable()).getCreatedFromResId());

        profile.findViewById(ViewIds.checkinbtn).performClick();
        settle();
        int points = StubServer.points("gil@mail.example");
        // Check-in adds between 1 and 100 points, for example taking 150 to 237, and the same
        // total is shown while the button hides.
        assertTrue(points > 150 && points <= 250);
        assertEquals(String.valueOf(points), text(profile, ViewIds.userCoinTv));
        assertEquals(View.GONE, profile.findViewById(ViewIds.checkinbtn).getVisibility());

        View reopened = profileTab(main);
        // One second after check-in, on a freshly opened profile view, the button stays hidden and
        // the countdown reads 59 minutes and some seconds. An hour later the button returns, so
        // the wait outlives the view.
        advance(1000);
        assertEquals(View.GONE, reopened.findViewById(ViewIds.checkinbtn).getVisibility());
        assertTrue(text(reopened, ViewIds.eggTxt).startsWith("59:"));
        advance(60 * 60_000);
        assertEquals(View.VISIBLE, reopened.findViewById(ViewIds.checkinbtn).getVisibility());
    }

    @Test
    public void aUserWithNoPointsChecksInAndMayLeaveBeforeTheProfileLoads() {
        signedIn("Ivy", "ivy@mail.example", 0);
        MainActivity main = start(MainActivity.class);
        profileTab(main).findViewById(ViewIds.checkinbtn).performClick();
        settle();
        assertTrue(StubServer.points("ivy@mail.example") > 0);

        ((ViewGroup) main.findViewById(ViewIds.bottomNavigation)).getChildAt(4).performClick();
        // The profile tab tapped again just above gets only one idle before the tab at index 2
        // replaces it, so its loading finishes after the fragment has gone; the test passes if
        // nothing throws.
        idle();
        ((ViewGroup) main.findViewById(ViewIds.bottomNavigation)).getChildAt(2).performClick();
        settle();
    }

    @Test
    public void updateProfileChangesNameAndPicture() throws Exception {
        FirebaseUser user = signedIn("Hal", "hal@mail.example", 10);
        MainActivity main = start(MainActivity.class);
        profileTab(main).findViewById(ViewIds.settingsId).performClick();
        Settings settings = follow(main, Settings.class);
        tap(settings, ViewIds.updateProfileId);
        UpdateProfile update = follow(settings, UpdateProfile.class);

        tap(update, ViewIds.changeNameId);
        // Change name reveals the name card before the new name can be typed.
        assertEquals(View.VISIBLE, update.findViewById(ViewIds.nameSectionCardViewId).getVisibility());
        type(update, ViewIds.etNewName, "Hana");
        tap(update, ViewIds.btnUpdateName);
        settle();
        // The new name reaches Auth, Firestore and StubServer alike.
        assertEquals("Hana", user.getDisplayName());
        assertEquals("Hana", userDoc().get("displayName"));
        assertEquals("Hana", StubServer.user("hal@mail.example").get("name"));

        tap(update, ViewIds.changePicId);
        pickPicture(update);
        settle();
        String pic = user.getPhotoUrl().toString();
        // The updated picture's name puts update after the uid and points at an existing local
        // file, and the same URL is saved in both stores.
        assertTrue(pic.contains("/profile_pics/" + user.getUid() + "update"));
        assertTrue(new File(Uri.parse(pic).getPath()).isFile());
        assertEquals(pic, userDoc().get("profilePicture"));
        assertEquals(pic, StubServer.user("hal@mail.example").get("pic"));
    }

    @Test
    public void loadImageShowsPictureAndOwnerAndLoadProfileOpens() throws Exception {
        // LoadImage takes its picture and owner name from these static fields, so they are set
        // before it starts.
        LoadImage.PIC_LOAD_LINK = galleryImage().toString();
        LoadImage.USER_NAME_LOAD = "Jo";
        LoadImage image = start(LoadImage.class);
        View screen = image.findViewById(android.R.id.content);
        assertEquals(7, shownWidth(screen, ViewIds.userProfilePicZoom));
        assertEquals("Jo", text(screen, ViewIds.loadNameTv));
        tap(image, ViewIds.backBtn);
        assertTrue(image.isFinishing());
        // LoadProfile only has to open with one view under its content root.
        assertEquals(1, ((ViewGroup) start(LoadProfile.class).findViewById(android.R.id.content)).getChildCount());
    }
}
