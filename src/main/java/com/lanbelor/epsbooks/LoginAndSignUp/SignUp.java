package com.lanbelor.epsbooks.LoginAndSignUp;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbelor.epsbooks.Activity.MainActivity;
import com.lanbelor.epsbooks.LayoutIds;
import com.lanbelor.epsbooks.MainUI.UploadSuccessListener;
import com.lanbelor.epsbooks.ProfilePage.NameUpdateListener;
import com.lanbelor.epsbooks.ViewIds;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.Volley;

/**
 * Registers a user in a chain of steps. It creates the Firebase account, optionally uploads a
 * profile image to Storage, and sets the display name and photo on the auth profile. It then
 * writes a Firestore users document and sends a request to the MySQL backend. Each step shown here
 * starts only after the previous one succeeds.
 */
public class SignUp extends AppCompatActivity {


    private AutoCompleteTextView userEmail,userName, userPassowrd;

    /**
     * Holds the password between attemptSignUp and onUserDataSaved, which passes it on to the
     * backend request.
     */
    private String passWord = "";

    private Uri profileImageUri;
    private ImageView profileImageView;

    private ProgressBar progressBar;
    private FirebaseAuth mAuth;
    private FirebaseFirestore db;

    private FirebaseStorage storage;
    /**
     * 200 is matched in onRequestPermissionsResult and 1 in onActivityResult. The two codes must
     * stay distinct.
     */
    static final int REQUEST_GALLERY_PERMISSION = 200;
    static final int PICK_IMAGE_REQUEST = 1;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_sign_up);

        //Initialize FirebaseAuth, Firestore, and Firebase Storage
        mAuth = FirebaseAuth.getInstance(); // Initialize Firebase Authentication
        db = FirebaseFirestore.getInstance(); // Initialize Firestore database
        storage = FirebaseStorage.getInstance(); // Initialize Firebase Storage for storing user profile images

        //Find views by their ids
        userEmail = findViewById(ViewIds.edSignUpEmail);
        userName = findViewById(ViewIds.edName);
        userPassowrd = findViewById(ViewIds.edPasswordSignUp);
        View btnLoginSignUp = findViewById(ViewIds.btnLoginSignUp);
        View btnSignUp = findViewById(ViewIds.btnSignUp);
         progressBar = findViewById(ViewIds.pbSignUp);
        profileImageView = findViewById(ViewIds.signUpProfilePicId);


        //OnClickListener for buttons
        btnLoginSignUp.setOnClickListener(new SignUpClickListener(this,0));

        btnSignUp.setOnClickListener(new SignUpClickListener(this,1));

        //Setup OnClickListener to open the photo gallery when the profile image is clicked
        profileImageView.setOnClickListener(new SignUpClickListener(this,2));

    }


    public static final int defaultAction = 0;

    //Method to handle the result of the image selection from the gallery
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled or empty pick leaves profileImageUri unchanged, so an earlier choice
        // survives.
        super.onActivityResult(requestCode, resultCode, data);

        //Check if the image selection was successful
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            //Get the URI of the selected image
            profileImageUri = data.getData();
            //Set the selected image in the ImageView
            profileImageView.setImageURI(profileImageUri);
        }
    }



    /**
     * Nothing is trimmed, so a field holding only spaces counts as filled. All three fields must
     * be non-empty. Otherwise each empty field gets its own error and no account is created.
     */
    public static void attemptSignUp(SignUp s) {

        String email = s.userEmail.getText().toString();
        String name = s.userName.getText().toString();
        String password = s.userPassowrd.getText().toString();




        //Check if EditText fields are empty
        if (!email.isEmpty() && !name.isEmpty() && !password.isEmpty()) {
            //Show ProgressBar while the sign-up process is ongoing
            s.progressBar.setVisibility(View.VISIBLE);
            // Kept for the MySQL request sent after the Firestore save.
            s.passWord = password;


            //Show ProgressBar while the sign-up process is ongoing
            s.progressBar.setVisibility(View.VISIBLE);


            // NameUpdateListener carries the name and email on to the later steps.
            s.mAuth.createUserWithEmailAndPassword(email, password)
                    .addOnCompleteListener(s, new NameUpdateListener(s,name,email));


        } else {
            //Show an error on each empty field
            if (email.isEmpty()) {
                s.userEmail.setError("Input Email");
            }
            if(name.isEmpty()){
                s.userName.setError("Input Name");
            }
            if (password.isEmpty()) {
                s.userPassowrd.setError("Input Password");
            }

        }
    }

    /**
     * Result of the account creation. A collision exception means the email is already registered;
     * any other failure gets a generic message.
     */
    public static void onAuthComplete(SignUp s,String name,String email,Task task){
        if (task.isSuccessful()) {
            //Hide ProgressBar
            s.progressBar.setVisibility(View.GONE);

            //get current firebase user
            FirebaseUser firebaseUser = s.mAuth.getCurrentUser();
            // If no current user is available, the flow stops here without a message.
            if (firebaseUser != null) {
                // Check if the user selected an image for their profile
                if (s.profileImageUri != null) {



                    //If an image is selected, upload it to Firebase Storage
                    StorageReference storageRef = s.storage.getReference("profile_pics/" + firebaseUser.getUid() + ".jpg");
                    // Stored as profile_pics/<uid>.jpg, so each account has one image path
                    // whatever the picked file's type.
                    storageRef.putFile(s.profileImageUri)
                            .addOnSuccessListener(new UploadSuccessListener(s,storageRef,firebaseUser,name,email))
                            .addOnFailureListener(new FailureDispatcher(s,0));
                } else {
                    // If no image is selected, proceed with creating the user's profile
                    s.updateUserProfile(firebaseUser, name, email, null);
                }
            }
        } else {
            //Hide ProgressBar
            s.progressBar.setVisibility(View.GONE);
            // If sign in fails, display a message to the user.
            if (task.getException() instanceof FirebaseAuthUserCollisionException) {
                Toast.makeText(s, "This email is already registered.",
                        Toast.LENGTH_SHORT).show();
                //If registration fails hide progressbar
                s.progressBar.setVisibility(View.GONE);
            } else {
                Toast.makeText(s, "Authentication failed.",
                        Toast.LENGTH_SHORT).show();
                //If registration fails hide progressbar
                s.progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Always sets the display name. The photo is set only when avatar is non-null, so null leaves
     * it unset. The result continues in onProfileUpdated.
     */
    public final void updateUserProfile(FirebaseUser user, String name, String email, String avatar) {

        UserProfileChangeRequest.Builder builder = new UserProfileChangeRequest.Builder()
                .setDisplayName(name);
        if (avatar != null) {
            builder.setPhotoUri(Uri.parse(avatar));
        }


        UserProfileChangeRequest profileUpdates = builder.build();

        //Update the user's profile using Firebase Authentication
        user.updateProfile(profileUpdates)
                .addOnCompleteListener(task -> onProfileUpdated(this,user, name, email, avatar, task));

    }

    /**
     * Writes the users document keyed by uid. When there is no avatar, profilePicture holds "no",
     * and anything reading it has to handle that value.
     */
    public static void onProfileUpdated(SignUp s,FirebaseUser user,String name,String email,String avatar, Task task) {
        if (task.isSuccessful()) {
            //Hide ProgressBar
            s.progressBar.setVisibility(View.GONE);
            Toast.makeText(s, "Account Created", Toast.LENGTH_SHORT).show();

            //Profile has been successfully updated, now save user data in Firestore


            //Create a map to store user data before pushing to Firestore
            Map<String, Object> userData = new HashMap<>();
            userData.put("uid", user.getUid());
            userData.put("email", email);
            userData.put("displayName", name);
            // Stored as the string "10", not as a number.
            userData.put("points","10");


            //Check if user didn't have profile pic and set default value
            if(avatar == null){
                userData.put("profilePicture","no");
            }else{
                userData.put("profilePicture",avatar);
            }


            //Push the userData map to Firestore
            s.db.collection("users")
                    .document(user.getUid())
                    .set(userData)
                    //Add a listener to handle the result of setting the user's data in Firestore
                    .addOnCompleteListener(new CompleteDispatcher(s,name,email,avatar,0));


        } else {
            //Hide ProgressBar as the profile update failed
            s.progressBar.setVisibility(View.GONE);
            //If saving profile info fails
            Toast.makeText(s, "Failed to update profile.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs after the Firestore write. The backend request is queued and MainActivity opens without
     * waiting for the reply. SignUpResponseListener only shows toasts, and it may run after this
     * activity has finished.
     */
    public static void onUserDataSaved(SignUp s,String name,String email,String avatar, Task task) {
        s.progressBar.setVisibility(View.GONE); // Hide the progress bar

        if (task.isSuccessful()) {

            // The user's data has been successfully saved in Firestore, proceed with remaining logic


            String passWord = s.passWord;

            //Create UserData on MySQL Database
            // Send user data to the MySQL backend using Volley
            // Create the Volley request and pass the necessary data (email, name, password)
            RegisterUserRequest userRequest = new RegisterUserRequest(s,new SignUpResponseListener(s), new SignUpResponseListener(s), name, email, passWord,avatar);

            // Add the request to the Volley request queue
            Volley.newRequestQueue(s).add(userRequest);



            //Create and start an intent to open the Main Activity
            s.startActivity(new Intent(s, MainActivity.class));
            // finish this activity so the user cannot return back
            s.finish();

        } else {
            // Handle the failure in saving the user's data in Firestore
            Toast.makeText(s, "Failed to save user data.", Toast.LENGTH_SHORT).show();
        }
    }




    // Called when the profile image upload fails
    public static void onProfileUploadFailed(SignUp s){
        //Hide ProgressBar
        s.progressBar.setVisibility(View.GONE);
        // The Firebase account was already created before the upload began.
        Toast.makeText(s, "Profile image upload failed.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_GALLERY_PERMISSION) {
            // An empty result array means the request was interrupted, and it is treated as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //Permission granted, continue with the action


                // Create an Intent to pick an image from the gallery
                Intent intent = new Intent();
                intent.setType("image/*"); // Specify that we're only interested in images
                //Launch the gallery to select an image
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, PICK_IMAGE_REQUEST);
            } else {
                //Permission denied, handle accordingly
                Toast.makeText(this, "Permission denied.input cannot be performed.", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
