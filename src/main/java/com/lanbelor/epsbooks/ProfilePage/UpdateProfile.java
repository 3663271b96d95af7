/*
 * Lets the signed-in user change the display name or profile picture, and writes each change to
 * the Firebase Auth profile, the Firestore "users" document and a backend reached through Volley.
 * A name change runs saveName, then the Auth update, then onDisplayNameUpdated, which starts the
 * Firestore update and the backend request. A picture change runs the permission check, then
 * openGallery, then onActivityResult, which uploads to Storage. After that, UploadSuccessListener
 * calls onPhotoUriReady, and onProfilePicSaved follows. The static handlers take the activity as a
 * parameter so the listener classes can call them, and they share its progressBar, queue, mAuth
 * and db.
 */
package com.lanbelor.epsbooks.ProfilePage;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.lanbelor.epsbooks.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class UpdateProfile extends AppCompatActivity {

    /**
     * Request code matched in onActivityResult to recognise the gallery result.
     */
    private static final int PICK_IMAGE_REQUEST = 1;
    /**
     * Package-private because ProfileClickListener passes it when requesting the permission.
     */
    static final int REQUEST_GALLERY_PERMISSION = 200;

    private FirebaseAuth mAuth;
    private FirebaseFirestore db;
    private FirebaseStorage storage;

    private EditText etNewName;
    private CardView nameSectionCardView;
    private CardView updatePicCardView;
    private CardView upDateNameCardView;
    private Uri profileImageUri;
    private ProgressBar progressBar;
    /**
     * One queue for the activity, shared by the name request and the picture request.
     */
    private RequestQueue queue;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_profile);

        mAuth = FirebaseAuth.getInstance();
        db = FirebaseFirestore.getInstance();
        storage = FirebaseStorage.getInstance();
        queue = Volley.newRequestQueue(this);

        etNewName = findViewById(R.id.etNewName);
        progressBar = findViewById(R.id.updateProfileProgress);
        nameSectionCardView = findViewById(R.id.nameSectionCardViewId);
        updatePicCardView = findViewById(R.id.updatePicCardViewId);
        upDateNameCardView = findViewById(R.id.updateNameCardviewId);
        // The name editor starts hidden, and showNameSection reveals it.
        nameSectionCardView.setVisibility(View.GONE);
        LinearLayout changePic = findViewById(R.id.changePicId);
        LinearLayout changeName = findViewById(R.id.changeNameId);
        Button btnUpdateName = findViewById(R.id.btnUpdateName);

        changePic.setOnClickListener(new ProfileClickListener(this, 0));
        btnUpdateName.setOnClickListener(new ProfileClickListener(this, 1));
        changeName.setOnClickListener(new ProfileClickListener(this, 2));
    }

    /**
     * Swaps the two option cards for the name editor.
     */
    public static void showNameSection(UpdateProfile profile) {
        profile.nameSectionCardView.setVisibility(View.VISIBLE);
        profile.upDateNameCardView.setVisibility(View.GONE);
        profile.updatePicCardView.setVisibility(View.GONE);
    }

    public static void saveName(UpdateProfile profile) {
        // The text is trimmed, so input made only of spaces counts as empty and is rejected with a
        // field error.
        String newName = profile.etNewName.getText().toString().trim();
        if (newName.isEmpty()) {
            profile.etNewName.setError("Name cannot be empty");
            profile.etNewName.requestFocus();
            return;
        }
        FirebaseUser user = profile.mAuth.getCurrentUser();
        // If no user is signed in, nothing happens and the progress bar stays hidden.
        if (user != null) {
            profile.progressBar.setVisibility(View.VISIBLE);
            UserProfileChangeRequest profileUpdates = new UserProfileChangeRequest.Builder()
                    .setDisplayName(newName)
                    .build();
            user.updateProfile(profileUpdates).addOnCompleteListener(new NameUpdateListener(profile, user, newName, 0));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Proceeds only for the gallery request code, a RESULT_OK result and an Intent that
        // carries a content Uri; a cancelled pick is ignored silently.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            profileImageUri = data.getData();
            FirebaseUser user = mAuth.getCurrentUser();
            if (user != null && profileImageUri != null) {
                progressBar.setVisibility(View.VISIBLE);
                Random rand = new Random();
                // n ranges from 1 to 1000 and becomes part of the object name. For example, uid
                // "abc" and n = 42 give "profile_pics/abcupdate42.jpg".
                int n = rand.nextInt(1000) + 1;
                StorageReference picReference = storage.getReference("profile_pics/" + user.getUid() + "update" + n + ".jpg");
                UploadTask uploadTask = picReference.putFile(profileImageUri);
                uploadTask.addOnSuccessListener(new UploadSuccessListener(this, picReference, user))
                        .addOnFailureListener(new FailureDispatcher(this, 0));
            } else {
                Toast.makeText(UpdateProfile.this, "No user or image selected", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reached through CompleteDispatcher kind 1 when the Firestore name update finishes. On the
     * success path of a name change, this is what hides the progress bar.
     */
    public static void onNameUpdateComplete(UpdateProfile profile, Task task) {
        profile.progressBar.setVisibility(View.GONE);
        if (task.isSuccessful()) {
            Toast.makeText(profile, "Name updated.", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(profile, "Failed to update name.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs after the Auth display-name update. On success it updates Firestore and, if the user
     * has an email, posts the name to the backend. On failure it hides the progress bar itself,
     * because no later callback will.
     */
    public static void onDisplayNameUpdated(UpdateProfile profile, FirebaseUser user, String newName, Task task) {
        if (task.isSuccessful()) {
            HashMap<String, Object> userData = new HashMap<>();
            userData.put("displayName", newName);
            profile.db.collection("users").document(user.getUid())
                    .update(userData)
                    .addOnCompleteListener(new CompleteDispatcher(profile, 1));

            String email = user.getEmail();
            if (email != null && !email.isEmpty()) {
                String url = "https://books-backend.example/a/eps/scripts/update_name.php?id=" + Uri.encode(email)
                        + "&name=" + Uri.encode(newName);
                StringRequest nameRequest = new StringRequest(Request.Method.POST, url,
                        new ProfileCallback(profile, 2),
                        new ProfileCallback(profile, 3));
                profile.queue.add(nameRequest);
            }
        } else {
            profile.progressBar.setVisibility(View.GONE);
            Toast.makeText(profile, "Failed to update name.", Toast.LENGTH_SHORT).show();
        }
    }

    public static void showPicUploadFailure(UpdateProfile profile) {
        profile.progressBar.setVisibility(View.GONE);
        Toast.makeText(profile, "Failed to upload profile image.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Gets the download URL of the uploaded picture. It sends that URL to the backend only when
     * the user has a non-empty email. Independently, it sets the URL as the Auth photo, which
     * leads to onProfilePicSaved.
     */
    public static void onPhotoUriReady(UpdateProfile profile, FirebaseUser user, Uri uri) {
        String downloadUrl = uri.toString();

        String email = user.getEmail();
        if (email != null && !email.isEmpty()) {
            try {
                // URLEncoder turns spaces into "+" and "/" into "%2F". For example, "a b/c"
                // becomes "a+b%2Fc", and that form is what goes into the "pic" parameter.
                String encodedUrl = URLEncoder.encode(downloadUrl, "UTF-8");
                Map<String, String> params = new HashMap<>();
                params.put("id", email);
                params.put("pic", encodedUrl);

                PicUploadRequest stringRequest = new PicUploadRequest(profile,
                        new ProfileCallback(profile, 0),
                        new ProfileCallback(profile, 1),
                        params);
                profile.queue.add(stringRequest);

            } catch (UnsupportedEncodingException e) {
                Toast.makeText(profile, "Error encoding URL", Toast.LENGTH_SHORT).show();
            }
        }

        // The current user is fetched again here, instead of reusing the user parameter, and the
        // Auth update is skipped if nobody is signed in.
        FirebaseUser firebaseUser = profile.mAuth.getCurrentUser();
        if (firebaseUser != null) {
            UserProfileChangeRequest profileUpdates = new UserProfileChangeRequest.Builder()
                    .setPhotoUri(Uri.parse(downloadUrl))
                    .build();
            firebaseUser.updateProfile(profileUpdates).addOnCompleteListener(new NameUpdateListener(profile, firebaseUser, downloadUrl, 1));
        }
    }

    public static void showImageUrlFailure(UpdateProfile profile) {
        profile.progressBar.setVisibility(View.GONE);
        Toast.makeText(profile, "Failed to get image URL.", Toast.LENGTH_SHORT).show();
    }

    public static void showMysqlPicSuccess(UpdateProfile profile) {
        profile.progressBar.setVisibility(View.GONE);
        Toast.makeText(profile, "Profile picture updated in MySQL.", Toast.LENGTH_SHORT).show();
    }

    public static void showMysqlPicSaveFailure(UpdateProfile profile) {
        profile.progressBar.setVisibility(View.GONE);
        Toast.makeText(profile, "Error saving profile picture in MySQL.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reached through CompleteDispatcher kind 0 after onProfilePicSaved writes the Firestore
     * field.
     */
    public static void onPicFirestoreUpdated(UpdateProfile profile, Task task) {
        profile.progressBar.setVisibility(View.GONE);
        if (task.isSuccessful()) {
            Toast.makeText(profile, "Profile image updated.", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(profile, "Failed to update image in Firestore.", Toast.LENGTH_SHORT).show();
        }
    }

    public static void onProfilePicSaved(UpdateProfile profile, FirebaseUser user, String downloadUrl, Task task) {
        // The progress bar is hidden before the Firestore write finishes. Several picture
        // callbacks hide it, so it disappears when the first of them runs.
        profile.progressBar.setVisibility(View.GONE);
        if (task.isSuccessful()) {
            HashMap<String, Object> userData = new HashMap<>();
            userData.put("profilePicture", downloadUrl);
            profile.db.collection("users").document(user.getUid())
                    .update(userData)
                    .addOnCompleteListener(new CompleteDispatcher(profile, 0));
            Toast.makeText(profile, "Profile picture updated.", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(profile, "Failed to update profile image.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_GALLERY_PERMISSION) {
            // Only the first result is checked. An empty array, as from an interrupted request,
            // counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                Toast.makeText(this, "Gallery permission is required to choose an image.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The result returns to onActivityResult with PICK_IMAGE_REQUEST.
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
