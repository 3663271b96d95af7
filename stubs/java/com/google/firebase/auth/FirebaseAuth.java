// Stand-in for Firebase Auth, which no registry serves: email/password accounts kept in memory for the
// life of the app (its Application), with the signed-in user; results come as Tasks on the main looper.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.internal.MainThreadTasks;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Validates neither the email's format nor the password's strength, unlike Firebase Auth, which
 * rejects a malformed address or a password under six characters.
 */
public class FirebaseAuth {
    private static FirebaseAuth instance;
    private final FirebaseApp app;
    /** Accounts by lower-cased email. */
    private final Map<String, FirebaseUser> users = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseAuth(app);
        }
        return instance;
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return MainThreadTasks.run(() -> {
            String key = email.toLowerCase(Locale.ROOT);
            if (users.containsKey(key)) {
                throw new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                        "The email address is already in use by another account.");
            }
            FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""), email);
            users.put(key, user);
            passwords.put(key, password);
            currentUser = user;
            return new AuthResult() { };
        });
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return MainThreadTasks.run(() -> {
            String key = email.toLowerCase(Locale.ROOT);
            if (!users.containsKey(key)) {
                throw new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                        "There is no user record corresponding to this identifier.");
            }
            if (!passwords.get(key).equals(password)) {
                throw new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                        "The password is invalid or the user does not have a password.");
            }
            currentUser = users.get(key);
            return new AuthResult() { };
        });
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Only forgets the user here; Firebase Auth would also tell its auth-state listeners.
     */
    public void signOut() {
        currentUser = null;
    }

    /** The account with this uid, for users read back from a Parcel. */
    FirebaseUser findUser(String uid) {
        for (FirebaseUser user : users.values()) {
            if (user.getUid().equals(uid)) {
                return user;
            }
        }
        return null;
    }
}
