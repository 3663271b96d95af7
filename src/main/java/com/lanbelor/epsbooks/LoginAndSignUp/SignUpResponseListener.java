/*
 * Reports the result of the MySQL registration sent after sign-up. A reply is parsed as JSON, and
 * its status field decides between the saved toast and the failed toast. A transport error shows a
 * connection toast instead.
 */
package com.lanbelor.epsbooks.LoginAndSignUp;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SignUpResponseListener implements Response.ErrorListener, Response.Listener {
    public final SignUp signUp;

    public SignUpResponseListener(SignUp signUp) {
        this.signUp = signUp;
    }

    public void onResponse(Object obj) {

        String response = (String) obj;

        //Parse the response using JSON
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);


            // getString throws JSONException when status is missing, so a reply without that
            // field, like one that is not valid JSON, ends in the Network Issue toast.
            String status = jsonObject.getString("status");
            // Any status other than exactly "success", including a different case, counts as a
            // failure.
            if (status.equals("success")) {
                //Handle success
                Toast.makeText(signUp, "User saved", Toast.LENGTH_SHORT).show();

            }else{
                Toast.makeText(signUp, "MySQL save failed.", Toast.LENGTH_SHORT).show();

            }


        } catch (JSONException e) {
            Toast.makeText(signUp, "Network Issue", Toast.LENGTH_SHORT).show();
        }
    }

    public void onErrorResponse(VolleyError error) {

        Toast.makeText(signUp, "Failed to connect to server.", Toast.LENGTH_SHORT).show();

    }
}
