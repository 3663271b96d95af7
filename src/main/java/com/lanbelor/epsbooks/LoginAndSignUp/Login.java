package com.lanbelor.epsbooks.LoginAndSignUp;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.lanbelor.epsbooks.Activity.MainActivity;
import com.lanbelor.epsbooks.LayoutIds;
import com.lanbelor.epsbooks.ProfilePage.CompleteDispatcher;
import com.lanbelor.epsbooks.ViewIds;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;

import com.android.volley.toolbox.Volley;

/**
 * The Activity to let users sign into
 * their account
 */

public class Login extends AppCompatActivity {

    //URL that include the php file
    private static final String LOGIN_URL = "https://backend.example/a/eps/scripts/login.php";


    //AutoCompleteTextView for user to type in their email and password
    private AutoCompleteTextView edLoginEmail,edLoginPassword;

    //ProgressBar to indicate background processes
    private ProgressBar pbLogin;

    //FirebaseAuthProperties
    private FirebaseAuth mAuth;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_login);


        //Receiving views
        edLoginEmail = findViewById(ViewIds.edLoginEmail);
        edLoginPassword = findViewById(ViewIds.edLoginPassword);
        Button btnLogin = findViewById(ViewIds.btnLogin);
        Button btnSignUp = findViewById(ViewIds.btnSignUp);
        pbLogin = findViewById(ViewIds.pbLogin);

        //Firebase initialize
        mAuth = FirebaseAuth.getInstance();


        //OnClickListeners for buttons
        btnLogin.setOnClickListener(new LoginClickListener(this,0));
        // Mode 0 on the login button validates and submits the form. Mode 1 opens SignUp and
        // closes this screen.
        btnSignUp.setOnClickListener(new LoginClickListener(this,1));
    }


    /**
     * Checks the fields before any network call is made. Only the email is trimmed; the password
     * is used exactly as typed, so leading or trailing spaces are part of it. The first empty
     * field gets the error and the focus, and nothing is sent.
     */
    public static void attemptLogin(Login l){


        //We get texts from AutoCompleteTextViews and store them in strings and trim them if needed
        String email = l.edLoginEmail.getText().toString().trim();
        String password = l.edLoginPassword.getText().toString();

        if (email.isEmpty()) {
            //If the email is empty then set error
            l.edLoginEmail.setError("Please enter email");
            l.edLoginEmail.requestFocus();
        } else if (password.isEmpty()) {
            //If the password is empty then set error
            l.edLoginPassword.setError("Please enter password");
            l.edLoginPassword.requestFocus();
        } else {
            //If everything is fine then login
            l.loginUser(email, password);
        }

    }

    /**
     * The method to login using the credentials entered
     * in the TextViews
     */
    private void loginUser(final String email, final String password) {

        // Hidden again in both the response callback and the error callback.
        pbLogin.setVisibility(View.VISIBLE); // Show progress bar


        // Create a StringRequest for logging in
        LoginRequest loginRequest = new LoginRequest(
                this,
                response -> onLoginResponse(this,email,password,response),
                error -> onLoginError(this,error),
                email,
                password
        );

        // Add the request to the RequestQueue
        Volley.newRequestQueue(this).add(loginRequest);
    }

    /**
     * Network or server failure. The progress bar is hidden so the form can be used again.
     */
    public static void onLoginError(Login l,VolleyError error){

        l.pbLogin.setVisibility(View.GONE); // Hide progress bar

        Log.e("LoginError",error.toString());

        //Display any error messages using Toasts
        Toast.makeText(l,"An error occurred: "+error.getMessage(),Toast.LENGTH_SHORT).show();
    }

    /**
     * Login happens in two steps. The backend must accept the credentials first, then the same
     * email and password sign into Firebase. Any body other than exactly "Login successful" (after
     * trimming) is shown to the user as the error message.
     */
    public static void onLoginResponse(Login l,String email,String password,String response){
        l.pbLogin.setVisibility(View.GONE); // Hide progress bar

        //Log the entire response
        Log.d("LoginResponse",response);


        //Process the PHP response, Check if login is successful
        if(response.trim().equals("Login successful")){
            //Firebase sign into account
            //if php response matches we can authenticate users with firebase
            Toast.makeText(l, "Welcome Back", Toast.LENGTH_SHORT).show();
            // The Firebase result is handled by CompleteDispatcher with mode 2.
            l.mAuth.signInWithEmailAndPassword(email,password)
                    .addOnCompleteListener(l, new CompleteDispatcher(l,2));

        }else{
            //Otherwise toast message display it

            Toast.makeText(l, response, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Outcome of the Firebase sign-in. On success MainActivity opens only if a current user is
     * present, and this screen closes in either case. Invalid-user and invalid-credential
     * exceptions get specific messages; any other failure gets a generic one.
     */
    public static void onLoginComplete(Login l,Task t){
        l.pbLogin.setVisibility(View.GONE);
        if (t.isSuccessful()) {
            //Sign in success

            if(l.mAuth.getCurrentUser() != null){
                //if firebase allows us to login we move into activity
                l.startActivity(new Intent(l, MainActivity.class));
                l.finish();
            }
            Toast.makeText(l, "Welcome Back", Toast.LENGTH_SHORT).show();
            // finish this activity so the user cannot return back
            l.finish();
        } else {
            // If sign in fails, display a message to the user.
            //We create custom error messages for common errors
            if (t.getException() instanceof FirebaseAuthInvalidUserException) {
                Toast.makeText(l, "No such user exists.", Toast.LENGTH_LONG).show();
            } else if (t.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                Toast.makeText(l, "Invalid Email Or password.", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(l, "Authentication failed.", Toast.LENGTH_LONG).show();
            }
        }
    }

}
