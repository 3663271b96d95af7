// Stand-in for Firebase Auth's FirebaseAuthUserCollisionException (Firebase Auth is served by no registry):
// the failure when the email already has an account.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
