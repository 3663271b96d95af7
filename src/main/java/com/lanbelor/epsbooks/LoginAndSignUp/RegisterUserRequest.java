/*
 * Sends a new account's details to the registration script as a Volley POST form, with the answer
 * and any error going to the given SignUpResponseListener objects. Volley calls getParams when it
 * builds the request body, so the map is rebuilt from the stored fields each time.
 */
package com.lanbelor.epsbooks.LoginAndSignUp;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

public final class RegisterUserRequest extends StringRequest {
    final SignUp signUp;
    final String name;
    final String email;
    final String password;
    final String pic;
    final int points;
    final String vip;

    public RegisterUserRequest(final SignUp signUp, final SignUpResponseListener listener, final SignUpResponseListener errorListener, final String name, final String email, final String password, final String pic) {
        super(Request.Method.POST, "https://server.example/a/eps/scripts/reg_users.php", listener, errorListener);
        this.signUp = signUp;
        this.name = name;
        this.email = email;
        this.password = password;
        this.pic = pic;
        // Every registration starts with 10 points and vip set to "no"; neither value comes from
        // the caller.
        this.points = 10;
        this.vip = "no";
    }

    @Override
    public final Map<String, String> getParams() {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("name", this.name);
        hashMap.put("email", this.email);
        hashMap.put("password", this.password);
        String picture;
        // A missing picture is sent as the literal "no" rather than left out of the form.
        if (this.pic == null) {
            picture = "no";
        }
        else {
            picture = this.pic;
        }
        hashMap.put("pic", picture);
        // The points are sent as text, so 10 becomes "10".
        hashMap.put("points", String.valueOf(this.points));
        hashMap.put("vip", this.vip);
        return hashMap;
    }
}
