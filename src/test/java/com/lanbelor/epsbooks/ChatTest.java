/*
 * Drives the main screen's chat tab under Robolectric. Helpers sign users in through FirebaseAuth,
 * open the tab, type and send text, read the "chats" collection back in timestamp order, write
 * documents as another device would, pick a gallery picture and record voice clips. Each test
 * chains them in order: sign in, open chat, act, then check the list rows and the stored
 * documents. The `main` field holds the one MainActivity a test builds, so openChat reuses it, and
 * every helper that finds views needs openChat or openVoice to have run first. DeviceRecorder
 * takes MediaRecorder's place where a stop must fail soon after a start.
 */
package com.lanbelor.epsbooks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.lanbelor.epsbooks.Activity.MainActivity;
import com.lanbelor.epsbooks.LoginAndSignUp.Login;
import com.lanbelor.epsbooks.MainUI.ChatFragment;
import com.lanbelor.epsbooks.Model.CountryPrefs;
import com.lanbelor.epsbooks.ProfilePage.LoadImage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatTest extends AppTest {
    /**
     * Null until the first openChat call builds the activity. That null is how openChat decides
     * whether to build, so a test that signs in again keeps the same activity.
     */
    private MainActivity main;

    /** Signs {@code name} in through the Auth stand-in, with a profile photo or none. */
    private static void signIn(String name, String photo) {
        // The default app is initialized before FirebaseAuth.getInstance is asked for.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUserWithEmailAndPassword(name.toLowerCase() + "@eps.example", "secret1");
        settle();
        auth.getCurrentUser().updateProfile(new UserProfileChangeRequest.Builder()
                .setDisplayName(name).setPhotoUri(photo == null ? null : Uri.parse(photo)).build());
        settle();
    }

    /** Taps the bottom bar's chat tab (opening the main screen first) and gives the list's rows. */
    private ListView openChat() {
        // Only the first call builds the activity, and it saves the country ("Nepal") beforehand
        // so the main screen starts with it.
        if (main == null) {
            CountryPrefs.getInstance(RuntimeEnvironment.getApplication()).setUserCountry("Nepal");
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle();
        }
        ((MeowBottomNavigation) main.findViewById(ViewIds.bottomNavigation)).getChildAt(1).performClick();
        settle();
        return rows();
    }

    private ListView rows() {
        ListView list = main.findViewById(ViewIds.chatListId);
        // populateItems makes the ListView create its child rows, so getChildAt in row() finds
        // them. Call rows() again after the data changes to see the new rows.
        shadowOf(list).populateItems();
        return list;
    }

    /**
     * Formats row i as "name: message", e.g. "Ann: Hello". The row must already have been
     * populated by rows().
     */
    private static String row(ListView list, int i) {
        View row = list.getChildAt(i);
        return ((TextView) row.findViewById(ViewIds.textViewUsername)).getText() + ": "
                + ((TextView) row.findViewById(ViewIds.textViewMessage)).getText();
    }

    /**
     * Empty text is typed and clicked too, so the send button's own check on the input is what
     * gets tested.
     */
    private void send(String text) {
        ((EditText) main.findViewById(ViewIds.inputMsgId)).setText(text);
        main.findViewById(ViewIds.sendBtn).performClick();
        settle();
        advance(1000);
    }

    /** The documents of {@code chats} in timestamp order, as a listener of the Firestore stand-in hears them. */
    private static List<Map<String, Object>> chats() {
        // The listener fills the list during settle() and is removed straight after, so later
        // writes never append to it. The result holds only the documents present at that moment,
        // ordered by ascending timestamp.
        List<Map<String, Object>> docs = new ArrayList<>();
        ListenerRegistration registration = FirebaseFirestore.getInstance().collection("chats")
                .orderBy("timestamp", Query.Direction.ASCENDING).addSnapshotListener((snapshot, error) -> {
                    for (QueryDocumentSnapshot doc : snapshot) {
                        docs.add(doc.getData());
                    }
                });
        settle();
        registration.remove();
        return docs;
    }

    /**
     * Writes straight to the collection, bypassing the app's screen, with the fields the app
     * writes for text: username, message, profilePicUrl "no" and a numeric timestamp. The caller
     * picks the timestamp so tests can write out of order, e.g. 3000 then 2000.
     */
    private static void otherDeviceWrites(String name, String message, long timestamp) {
        Map<String, Object> doc = new HashMap<>();
        doc.put("username", name);
        doc.put("message", message);
        doc.put("profilePicUrl", "no");
        doc.put("timestamp", timestamp);
        FirebaseFirestore.getInstance().collection("chats").add(doc);
        settle();
    }

    /** Picks a picture in the gallery (permission granted) and gives the chooser; its upload waits for the looper. */
    private Intent pickPicture() {
        // With READ_MEDIA_IMAGES already granted, the click opens the picker instead of asking for
        // the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        main.findViewById(ViewIds.sendPicBtn).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        Uri uri = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 40x30 PNG is encoded, so the content URI hands the app image bytes it can decode.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // Returning RESULT_OK with the URI starts the app's upload. Nothing settles here, so the
        // caller decides when the upload runs.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
        return chooser;
    }

    private void openVoice() {
        // External storage is marked mounted before the chat opens and the voice button is
        // pressed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        openChat();
        main.findViewById(ViewIds.sendVoiceBtn).performClick();
        settle();
    }

    /** Records a take; Robolectric's recorder writes nothing, so {@code voice} is what the microphone would have given. */
    private void record(byte[] voice) throws IOException {
        main.findViewById(ViewIds.recordButton).performClick();
        // The file is written between the two clicks, so the take is in place when recording
        // stops. The aVoiceMessage test checks that exactly these bytes reach the upload.
        try (FileOutputStream out = new FileOutputStream(new File(main.getExternalCacheDir(), "voice_message.3gp"))) {
            out.write(voice);
        }
        main.findViewById(ViewIds.recordButton).performClick();
    }

    /** Presses send and, once the clip is stored, loses it before its download URL is fetched. */
    private void sendAndLoseStoredClip() {
        // The click is not settled. Instead the loop runs main-looper tasks one at a time, at most
        // 20, until the voice_messages directory appears.
        main.findViewById(ViewIds.sendButton).performClick();
        File stored = new File(main.getCacheDir(), "firebase-storage/voice_messages");
        for (int i = 0; i < 20 && !stored.isDirectory(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Deleting the stored clips and their directory after the upload has written them means
        // the download-URL lookup that follows finds nothing.
        for (File clip : stored.listFiles()) {
            clip.delete();
        }
        stored.delete();
    }

    /** A recorder as on a device: the take is in its file once stopped, and a stop right after the start fails. */
    @Implements(MediaRecorder.class)
    public static class DeviceRecorder extends ShadowMediaRecorder {
        /**
         * The bytes a successful stop writes. The test compares the uploaded file against them.
         */
        static final byte[] CLIP = "#!AMR\n take".getBytes();
        /**
         * -1 means no take is running; otherwise it holds the uptime at start.
         */
        private long started = -1;

        @Implementation
        protected void start() {
            started = SystemClock.uptimeMillis();
        }

        @Implementation
        protected void stop() {
            // A stop with no start, or less than 500 ms after start, resets and throws. E.g. a
            // start and a stop at the same uptime give 0 < 500, which fails.
            if (started == -1 || SystemClock.uptimeMillis() - started < 500) {
                started = -1;
                throw new RuntimeException("stop failed.");
            }
            try {
                // Only a successful stop writes the take, to the output path the app set on the
                // recorder.
                Files.write(new File(getOutputPath()).toPath(), CLIP);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    @Test
    public void twoUsersSendTextThatListsInOrderAndAnEmptyMessageIsNotSent() {
        signIn("Ann", null);
        ListView list = openChat();
        // A fresh chats collection gives an empty list.
        assertEquals(0, list.getAdapter().getCount());
        // An empty send puts an error on the input and writes no document.
        send("");
        assertEquals("Write a Message", ((EditText) main.findViewById(ViewIds.inputMsgId)).getError().toString());
        assertTrue(chats().isEmpty());
        send("Hello");
        assertEquals("Message Sent", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) main.findViewById(ViewIds.inputMsgId)).getText().toString());

        // A second user signs in on the same activity; openChat reuses main and taps the tab
        // again.
        FirebaseAuth.getInstance().signOut();
        signIn("Bo", "https://content.example/a/eps/chapter_test/img/q1.png");
        list = openChat();
        send("Hi Ann");
        list = rows();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Ann: Hello", row(list, 0));
        assertEquals("Bo: Hi Ann", row(list, 1));
        // Ann had no photo, so her document stores "no" and an imageUrl key holding null. Its
        // timestamp is a Long.
        Map<String, Object> first = chats().get(0);
        assertEquals("no", first.get("profilePicUrl"));
        assertTrue(first.containsKey("imageUrl") && first.get("imageUrl") == null);
        assertTrue(first.get("timestamp") instanceof Long);
        assertEquals("https://content.example/a/eps/chapter_test/img/q1.png", chats().get(1).get("profilePicUrl"));
    }

    @Test
    public void theListFollowsTimestampsAndHearsLaterWrites() {
        signIn("Ann", null);
        ListView list = openChat();
        // The writes go in out of timestamp order, yet the list shows Di (2000) above Cy (3000).
        otherDeviceWrites("Cy", "later", 3000);
        otherDeviceWrites("Di", "earlier", 2000);
        list = rows();
        assertEquals("Di: earlier", row(list, 0));
        assertEquals("Cy: later", row(list, 1));
        // Ann's message lists third, after both written timestamps.
        send("now");
        list = rows();
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Ann: now", row(list, 2));
    }

    @Test
    public void aListThatIsReplacedHearsNoLaterMessages() {
        signIn("Ann", null);
        ListView old = openChat();
        // The second openChat gives a new list. The old adapter must not receive the later write.
        openChat();
        otherDeviceWrites("Cy", "hi", 1000);
        assertEquals(0, old.getAdapter().getCount());
        assertEquals(1, rows().getAdapter().getCount());
    }

    @Test
    public void aGuestReadsTheChatWithoutSendButtonsAndIsAskedToLogIn() {
        // Firebase is initialized but no one signs in, so the chat opens for a guest.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        otherDeviceWrites("Cy", "welcome", 1000);
        ListView list = openChat();
        assertEquals("Cy: welcome", row(list, 0));
        assertEquals(View.GONE, main.findViewById(ViewIds.sendBtn).getVisibility());
        assertEquals(View.GONE, main.findViewById(ViewIds.sendPicBtn).getVisibility());
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please Login / Sign Up To Use Chat", shadowOf(prompt).getMessage().toString());
        // The prompt's positive button starts Login.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(Login.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPictureIsUploadedListedAndOpensFullScreen() throws IOException {
        signIn("Bo", "https://content.example/a/eps/chapter_test/img/q1.png");
        openChat();
        // Without the permission, this first click only requests READ_MEDIA_IMAGES. pickPicture
        // then grants it and clicks again.
        main.findViewById(ViewIds.sendPicBtn).performClick();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        Intent chooser = pickPicture();
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        settle();

        // A picture message stores an empty message and an imageUrl pointing at a digits-named
        // .jpg under firebase-storage/uploads, so its row reads "Bo: ".
        Map<String, Object> doc = chats().get(0);
        assertEquals("", doc.get("message"));
        String url = (String) doc.get("imageUrl");
        assertTrue(url, url.matches("file:.*/firebase-storage/uploads/\\d+\\.jpg"));
        assertTrue(new File(Uri.parse(url).getPath()).length() > 0);
        ListView list = rows();
        assertEquals("Bo: ", row(list, 0));
        View picture = list.getChildAt(0).findViewById(ViewIds.chatImagesId);
        assertEquals(View.VISIBLE, picture.getVisibility());
        // Tapping the picture starts LoadImage and leaves the URL and the sender's name in its
        // static fields.
        picture.performClick();
        assertEquals(LoadImage.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(url, LoadImage.PIC_LOAD_LINK);
        assertEquals("Bo", LoadImage.USER_NAME_LOAD);
    }

    @Test
    public void aPictureStillUploadingWhenTheUserSwitchesTabIsPosted() {
        signIn("Bo", null);
        openChat();
        pickPicture();
        // The tab is switched before the upload settles, and the message is still posted.
        main.showHomeFragment();
        settle();
        assertEquals("", chats().get(0).get("message"));
    }

    @Test
    public void aVoiceMessageIsRecordedUploadedAndListed() throws IOException {
        // signed up without a picture
        signIn("Bo", null);
        openVoice();
        // The voice button puts VoiceMessageFragment into the main layout.
        assertTrue(main.getSupportFragmentManager().findFragmentById(ViewIds.mainLayout) instanceof VoiceMessageFragment);
        byte[] voice = "#!AMR\n voice".getBytes();
        record(voice);
        assertEquals("Recording stopped", ShadowToast.getTextOfLatestToast());
        main.findViewById(ViewIds.sendButton).performClick();
        settle();

        Map<String, Object> doc = chats().get(0);
        assertEquals("Voice Message", doc.get("message"));
        assertEquals("Bo", doc.get("username"));
        assertEquals("no", doc.get("profilePicUrl"));
        String url = (String) doc.get("voiceUrl");
        assertTrue(url, url.matches("file:.*/firebase-storage/voice_messages/\\d+\\.3gp"));
        assertArrayEquals(voice, Files.readAllBytes(new File(Uri.parse(url).getPath()).toPath()));
        // After sending, the main layout shows ChatFragment again.
        assertTrue(main.getSupportFragmentManager().findFragmentById(ViewIds.mainLayout) instanceof ChatFragment);
        assertEquals("Bo: Voice Message", row(rows(), 0));
        ImageView avatar = rows().getChildAt(0).findViewById(ViewIds.userImageId);
        // A user without a photo gets the default avatar drawable in the row.
        assertEquals(main.getDrawable(DrawableResources.avatar).getConstantState(), avatar.getDrawable().getConstantState());
    }

    @Test
    @Config(shadows = DeviceRecorder.class)
    public void aTakeStoppedAtOnceIsDroppedAndTheNextIsSentWhileStillRecording() throws IOException {
        signIn("Bo", null);
        openVoice();
        View record = main.findViewById(ViewIds.recordButton);
        // An immediate stop fails (0 ms < 500) and the toast shows the exception's message. The
        // third click starts a new take, and send is pressed 1000 ms later with it still running;
        // the stored clip is the one that stop writes.
        record.performClick();
        record.performClick();
        assertEquals("Stop recording failed: stop failed.", ShadowToast.getTextOfLatestToast());
        record.performClick();
        advance(1000);
        main.findViewById(ViewIds.sendButton).performClick();
        settle();
        String url = (String) chats().get(0).get("voiceUrl");
        assertArrayEquals(DeviceRecorder.CLIP, Files.readAllBytes(new File(Uri.parse(url).getPath()).toPath()));
    }

    @Test
    public void aLostUploadIsShownAndAClipSentJustBeforeLeavingCrashesNothing() throws IOException {
        signIn("Bo", null);
        openVoice();
        // The first clip's stored copy is deleted, so fetching its URL fails and a toast starting
        // "Upload failed: " appears.
        record("#!AMR\n one".getBytes());
        sendAndLoseStoredClip();
        settle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Upload failed: "));
        // the user leaves before the upload fails, and before another succeeds
        record("#!AMR\n two".getBytes());
        sendAndLoseStoredClip();
        // Back is pressed before the second clip's failure settles, and again right after sending
        // a third clip. Only the third reaches chats.
        main.getOnBackPressedDispatcher().onBackPressed();
        settle();
        openVoice();
        record("#!AMR\n three".getBytes());
        main.findViewById(ViewIds.sendButton).performClick();
        main.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertEquals(1, chats().size());
    }
}
