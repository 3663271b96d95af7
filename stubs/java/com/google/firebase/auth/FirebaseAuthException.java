// Stand-in for Firebase Auth's FirebaseAuthException (Firebase Auth is served by no registry): the base
// of the failures the in-memory FirebaseAuth reports; the message carries the service's error code.
package com.google.firebase.auth;

public class FirebaseAuthException extends Exception {
    public FirebaseAuthException(String errorCode, String detailMessage) {
        // The library keeps the code apart, in getErrorCode, not in the message.
        super(errorCode + ": " + detailMessage);
    }
}
