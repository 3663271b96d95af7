// Stand-in for Firebase Auth's AuthResult (Firebase Auth is served by no registry): the result type of
// a sign-in or sign-up Task; the app reads nothing from it.
package com.google.firebase.auth;

public interface AuthResult {
}
