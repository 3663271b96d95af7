/*
 * Routes clicks on the Login screen: mode 0 validates the fields and starts login through
 * attemptLogin, and any other mode opens SignUp and finishes Login.
 */
package com.lanbelor.epsbooks.LoginAndSignUp;

import android.content.Intent;
import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    public final int mode;
    public final Login login;

    public LoginClickListener(Login login, int mode) {
        this.mode = mode;
        this.login = login;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Login.attemptLogin(login);
                return;
            default:
                login.startActivity(new Intent(login, SignUp.class));
                // Finishing keeps Login off the back stack once SignUp opens.
                login.finish();
                return;
        }
    }
}
