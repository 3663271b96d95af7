// Stand-in for Firebase Auth's FirebaseAuthInvalidUserException (Firebase Auth is served by no registry):
// the failure when no account has the given email.
package com.google.firebase.auth;

public class FirebaseAuthInvalidUserException extends FirebaseAuthException {
    public FirebaseAuthInvalidUserException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
