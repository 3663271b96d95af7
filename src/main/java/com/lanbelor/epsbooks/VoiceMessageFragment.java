package com.lanbelor.epsbooks;

import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanbelor.epsbooks.MainUI.ChatFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Records one voice clip to the external cache, uploads it to Firebase Storage, then posts a chat
 * entry.
 */
public class VoiceMessageFragment extends Fragment {
    private static final int MAX_RECORDING_DURATION_MS = 30000;
    /**
     * Declared here but not read by any of the methods below.
     */
    private static final int MAX_FILE_SIZE_BYTES = 50000;
    private static final String VOICE_MESSAGE_FILE = "voice_message.3gp";

    private MediaRecorder mediaRecorder;
    private boolean isRecording = false;
    private String voiceMessageFile;
    private Chronometer chronometer;
    String userName = "";
    FirebaseAuth mAuth;
    FirebaseUser currentUser;
    private FirebaseFirestore db;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_voice_message, container, false);

        chronometer = view.findViewById(ViewIds.chronometer);
        mAuth = FirebaseAuth.getInstance();
        currentUser = mAuth.getCurrentUser();
        db = FirebaseFirestore.getInstance();

        Button recordButton = view.findViewById(ViewIds.recordButton);
        // Listener kind 0 is wired to the record button and kind 1 to the send button.
        recordButton.setOnClickListener(new FragmentClickListener(this, 0));

        Button sendButton = view.findViewById(ViewIds.sendButton);
        sendButton.setOnClickListener(new FragmentClickListener(this, 1));

        return view;
    }

    /**
     * Builds a fresh recorder; setAudioSource must come before setOutputFormat, which must precede
     * encoder and output file, or MediaRecorder throws IllegalStateException.
     */
    public final void prepareRecorder() {
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);

        String state = Environment.getExternalStorageState();
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            // This exception is not IOException or IllegalStateException, so startRecording does
            // not catch it.
            throw new RuntimeException("External storage not mounted, cannot record audio");
        }
        // Every recording reuses the same file name, so a new take overwrites the previous one.
        voiceMessageFile = requireContext().getExternalCacheDir().getAbsolutePath() + "/" + VOICE_MESSAGE_FILE;

        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setOutputFile(voiceMessageFile);
        // Recording stops on its own after 30000 ms, that is 30 seconds; the info listener
        // receives that event.
        mediaRecorder.setMaxDuration(MAX_RECORDING_DURATION_MS);

        mediaRecorder.setOnInfoListener(new RecorderInfoListener(this));
    }

    public void startRecording() {
        try {
            // The recorder is built lazily; stopRecording nulls it, so each take gets a new
            // instance.
            if (mediaRecorder == null) {
                prepareRecorder();
            }
            mediaRecorder.prepare();
            mediaRecorder.start();
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.start();
            // Set only after start() succeeds, so a failed start leaves the toggle in the
            // not-recording state.
            isRecording = true;
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
            Toast.makeText(requireContext(), "Recording failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * stop() throws if nothing was recorded, e.g. right after start; the take's file is then no
     * proper clip and is not sent. Either way the recorder is released, so the next toggle starts a
     * new take.
     */
    public final void stopRecording() {
        try {
            mediaRecorder.stop();
            Toast.makeText(requireContext(), "Recording stopped", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            voiceMessageFile = null;
            Toast.makeText(requireContext(), "Stop recording failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        } finally {
            mediaRecorder.release();
            mediaRecorder = null;
            chronometer.stop();
            isRecording = false;
        }
    }

    public static void toggleRecording(VoiceMessageFragment fragment) {
        if (!fragment.isRecording) {
            fragment.startRecording();
        } else {
            fragment.stopRecording();
        }
    }

    /**
     * Uploads the last recorded file; requires voiceMessageFile, which is set when prepareRecorder
     * runs and cleared once that file is sent.
     */
    public static void sendVoiceMessage(VoiceMessageFragment fragment) {
        // A take still recording is stopped first, so its whole clip is in the file before the
        // file is read; a take whose stop fails leaves no file to send.
        if (fragment.isRecording) {
            fragment.stopRecording();
        }
        if (fragment.voiceMessageFile != null && !fragment.voiceMessageFile.isEmpty()) {
            if (fragment.currentUser != null) {
                // The name is stored on the fragment because saveVoiceMessageUrl reads it later,
                // after the upload completes.
                fragment.userName = fragment.currentUser.getDisplayName();
            }
            File voiceFile = new File(fragment.voiceMessageFile);

            if (voiceFile.exists() && voiceFile.length() > 0) {
                Uri fileUri = Uri.fromFile(voiceFile);
                StorageReference storageRef = FirebaseStorage.getInstance().getReference()
                        .child("voice_messages/" + System.currentTimeMillis() + ".3gp");

                storageRef.putFile(fileUri)
                        .addOnSuccessListener(new UploadSuccessListener(fragment, storageRef))
                        .addOnFailureListener(new ToastFailureListener(fragment, 0));
                // A clip is sent once; another press waits for a new take.
                fragment.voiceMessageFile = null;
            } else {
                Toast.makeText(fragment.requireContext(), "Voice message file is empty or not found", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(fragment.requireContext(), "No voice message recorded", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs after a successful upload and writes a chat document holding the download URL. If the
     * user has left the screen meanwhile, the document is still written, without the toast and the
     * switch to the chat.
     */
    public static void saveVoiceMessageUrl(VoiceMessageFragment fragment, Uri voiceUrl) {
        String voiceUrlString = voiceUrl.toString();
        if (fragment.isAdded()) {
            Toast.makeText(fragment.requireContext(), "Voice message uploaded successfully", Toast.LENGTH_SHORT).show();
        }

        String userName = fragment.userName;
        // An empty string when no user is signed in; "no" marks a user without a profile photo,
        // as in the text chat.
        FirebaseUser user = fragment.mAuth.getCurrentUser();
        String photoUrl = user == null ? "" : user.getPhotoUrl() == null ? "no" : user.getPhotoUrl().toString();

        Map<String, Object> chatMessage = new HashMap<>();
        chatMessage.put("username", userName);
        chatMessage.put("message", "Voice Message");
        chatMessage.put("profilePicUrl", photoUrl);
        chatMessage.put("imageUrl", "");
        chatMessage.put("voiceUrl", voiceUrlString);
        // Client clock in epoch milliseconds, not a server timestamp.
        chatMessage.put("timestamp", System.currentTimeMillis());

        fragment.db.collection("chats")
                .add(chatMessage)
                .addOnSuccessListener(new FirestoreSuccessListener(0))
                .addOnFailureListener(new ToastFailureListener(fragment, 1));
        if (!fragment.isAdded()) {
            return;
        }

        // Shows ChatFragment in mainLayout as soon as the write is issued, without waiting for it
        // to finish.
        FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(ViewIds.mainLayout, new ChatFragment());
        fragmentTransaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the recorder if the fragment dies while recording, since stopRecording would never
        // run.
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }
}
