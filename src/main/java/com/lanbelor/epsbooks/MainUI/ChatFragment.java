/*
 * Hosts the chat screen: it embeds the message list, lets a signed-in user send text or a gallery
 * image, and opens the voice-message screen. Text reaches sendMessage through TabClickListener,
 * while an image goes through PickerClickListener, the chooser, onActivityResult, JPEG compression
 * into the cache, uploadFile to Firebase Storage, ChatImageUploadListener and sendImageMessage.
 * Both paths end with a document added to the Firestore "chats" collection and the list fragment
 * replaced so it loads again. The listeners use this fragment's fields, so onCreateView must have
 * set mAuth, db and storageReference before any click.
 */
package com.lanbelor.epsbooks.MainUI;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lanbelor.epsbooks.Activity.DismissDialogListener;
import com.lanbelor.epsbooks.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class ChatFragment extends Fragment {
    ImageView sendBtn;
    ImageView sendPicBtn;
    private FirebaseAuth mAuth;
    private FirebaseFirestore db;
    /**
     * Request code PickerClickListener passes to startActivityForResult; onActivityResult acts
     * only on results carrying it.
     */
    static final int PICK_IMAGE_REQUEST = 1;
    private StorageReference storageReference;
    /**
     * Request code PickerClickListener uses when asking for the gallery permission;
     * onRequestPermissionsResult matches it before opening the chooser.
     */
    static final int REQUEST_GALLERY_PERMISSION = 200;
    EditText inputMsgs;
    ImageView sendVoiceBtn;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        sendBtn = view.findViewById(R.id.sendBtn);
        sendPicBtn = view.findViewById(R.id.sendPicBtn);
        inputMsgs = view.findViewById(R.id.inputMsgId);
        sendVoiceBtn = view.findViewById(R.id.sendVoiceBtn);
        mAuth = FirebaseAuth.getInstance();
        db = FirebaseFirestore.getInstance();
        storageReference = FirebaseStorage.getInstance().getReference("uploads");

        FirebaseUser firebaseUser = mAuth.getCurrentUser();

        // Puts a fresh instance of the list fragment from the Chat package, a different class with
        // the same simple name, into chatLayout each time the view is created.
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.chatLayout, new com.lanbelor.epsbooks.Chat.ChatFragment());
        transaction.commit();

        // Without a signed-in user the text and picture buttons are hidden and a non-cancelable
        // dialog offers the login screen through LoginDialogClickListener type 0.
        if (firebaseUser == null) {
            sendBtn.setVisibility(View.GONE);
            sendPicBtn.setVisibility(View.GONE);
            new AlertDialog.Builder(requireContext())
                    .setTitle("Login / Sign Up")
                    .setMessage("Please Login / Sign Up To Use Chat")
                    .setIcon(R.drawable.app_icon)
                    .setCancelable(false)
                    .setPositiveButton("Yes", new LoginDialogClickListener(this, 0))
                    .setNegativeButton("No", new DismissDialogListener(5))
                    .show();
        } else {
            sendBtn.setVisibility(View.VISIBLE);
        }
        // The listener keeps the user as it was at this call, so a sign-in after the view is built
        // is not seen by the send button until the view is created again.
        sendBtn.setOnClickListener(new TabClickListener(0, this, firebaseUser));
        sendPicBtn.setOnClickListener(new PickerClickListener(this, 0));
        sendVoiceBtn.setOnClickListener(new PickerClickListener(this, 1));
        return view;
    }

    // Chat image sender
    public static void sendImageMessage(ChatFragment fragment, android.net.Uri uri) {
        // Called from SendResultSuccessListener with the Storage download URL; the message gets
        // empty text and the URL as imageUrl, and nothing is written when no user is signed in.
        FirebaseUser firebaseUser = fragment.mAuth.getCurrentUser();
        if (firebaseUser != null) {
            fragment.sendMessage(firebaseUser.getDisplayName(), "", uri.toString());
        }
        // The user may have left the chat while the image uploaded; the message is sent all the
        // same, but there is no list to reload.
        if (!fragment.isAdded()) {
            return;
        }
        FragmentTransaction transaction = fragment.requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.chatLayout, new com.lanbelor.epsbooks.Chat.ChatFragment());
        transaction.commit();
    }

    public void compressAndUploadImage(Bitmap bitmap) {
        try {
            File compressedFile = saveBitmapToCache(bitmap);
            Uri fileUri = android.net.Uri.fromFile(compressedFile);
            uploadFile(fileUri);
        } catch (IOException e) {
            Toast.makeText(requireContext(), "Image Compress Error", Toast.LENGTH_SHORT).show();
        }
    }

    public final File saveBitmapToCache(Bitmap bitmap) throws IOException {
        File cacheDir = requireContext().getCacheDir();
        // Every call reuses the name image.jpg in the cache directory, so each compression
        // overwrites the previous file.
        File file = new File(cacheDir, "image.jpg");
        file.createNewFile();

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        byte[] bitmapData = bos.toByteArray();

        // The stream is closed even when write throws.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(bitmapData);
            fos.flush();
        }

        return file;
    }

    public final void sendMessage(String username, String message, String imageUrl) {
        FirebaseUser firebaseUser = mAuth.getCurrentUser();
        // Stored as the literal "no" when the user has no photo, so this field in the chats
        // collection holds a string, not null.
        String profilePicUrl = "no";

        if (firebaseUser != null && firebaseUser.getPhotoUrl() != null) {
            profilePicUrl = firebaseUser.getPhotoUrl().toString();
        }

        // TabClickListener passes a null imageUrl and sendImageMessage an empty message, so each
        // document carries either text or an image link.
        HashMap<String, Object> data = new HashMap<>();
        data.put("username", username);
        data.put("message", message);
        data.put("profilePicUrl", profilePicUrl);
        data.put("imageUrl", imageUrl);
        data.put("timestamp", System.currentTimeMillis());

        // add lets Firestore generate the document id; success shows a Message Sent toast through
        // type 0, failure an error toast through type 1.
        db.collection("chats")
                .add(data)
                .addOnSuccessListener(new SendResultSuccessListener(this, 0))
                .addOnFailureListener(new MessageFailureListener(this, 1));
    }

    public final void uploadFile(Uri fileUri) {
        if (fileUri != null) {
            // The object name is the upload time in milliseconds plus an extension; a timestamp of
            // 1000 and a file URI ending image.jpg give uploads/1000.jpg.
            long timestamp = System.currentTimeMillis();
            String extension;
            // A content URI yields the part of its MIME type after the slash, so image/png gives
            // png, and an unknown type gives an empty extension and a name ending in a dot. The
            // cache file from compressAndUploadImage is a file URI and takes the else branch.
            if ("content".equals(fileUri.getScheme())) {
                String mimeType = requireActivity().getContentResolver().getType(fileUri);
                extension = mimeType != null ? mimeType.split("/")[1] : "";
            } else {
                extension = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString());
            }
            StorageReference fileReference = storageReference.child(timestamp + "." + extension.toLowerCase());
            fileReference.putFile(fileUri)
                    .addOnSuccessListener(new ChatImageUploadListener(this, fileReference))
                    .addOnFailureListener(new MessageFailureListener(this, 0));
        }
    }

// handles the result from activity after selecting image from gallery

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with a non-null URI is handled; a cancelled chooser returns
        // RESULT_CANCELED and is ignored.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri filePath = data.getData();
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), filePath);
                compressAndUploadImage(bitmap);
            } catch (IOException e) {
                Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_GALLERY_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST);
            } else {
                Toast.makeText(requireContext(), "Permission denied.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
