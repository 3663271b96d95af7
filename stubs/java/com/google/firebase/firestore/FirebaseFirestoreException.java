// Stand-in for Cloud Firestore's FirebaseFirestoreException (Firestore is served by no registry): a
// failed request, with the one status code the in-memory store reports.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public enum Code { NOT_FOUND }

    /**
     * The code is not kept; Firestore's exception returns it from getCode().
     */
    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(code + ": " + detailMessage);
    }
}
