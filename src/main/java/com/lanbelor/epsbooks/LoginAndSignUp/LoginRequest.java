package com.lanbelor.epsbooks.LoginAndSignUp;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Custom Volley request to handle login via HTTP POST.
 * Adds email and password as request parameters.
 */

public final class LoginRequest extends StringRequest {
    final Login login;
    final String email;
    final String password;

    public LoginRequest(Login loginActivity, Response.Listener<String> listener, Response.ErrorListener errorListener,final String email,final String password) {
        // The listener receives the raw response body as a String, which Login compares against
        // "Login successful".
        super(Request.Method.POST,"https://backend.example/a/eps/scripts/login.php",listener,errorListener);
        this.login = loginActivity;
        this.email = email;
        this.password = password;

    }

     /**
      * Prepare request parameters (email and password)
      */
     @Override
     public final Map getParams() {
         //Create a map to store request parameters
         //The parameters we want to pass to PHP are email and password
         HashMap params = new HashMap();
         //Add email and password to the parameters
         params.put("email",email);
         // Sent as form fields; the keys email and password must match the names the server script
         // reads.
         params.put("password",password);
         return params;
    }
}
