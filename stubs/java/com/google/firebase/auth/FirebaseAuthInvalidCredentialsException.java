// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException (Firebase Auth is served by no registry):
// the failure when the password is wrong.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
