/*
 * Takes the download URL of an uploaded profile picture and passes it as a string, with the user,
 * name and email, to SignUp.updateUserProfile.
 */
package com.lanbelor.epsbooks.LoginAndSignUp;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;

public final class SignUpPicListener implements OnSuccessListener {
    public final SignUp signUp;
    public final FirebaseUser user;
    public final String name;
    public final String email;

    public SignUpPicListener(SignUp signUp, FirebaseUser firebaseUser, String name, String email) {
        this.signUp = signUp;
        this.user = firebaseUser;
        this.name = name;
        this.email = email;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success result must be a Uri, which is what getDownloadUrl yields; any other type
        // throws here.
        Uri uri = (Uri) obj;
        signUp.updateUserProfile(this.user, this.name, this.email, uri.toString());
    }
}
