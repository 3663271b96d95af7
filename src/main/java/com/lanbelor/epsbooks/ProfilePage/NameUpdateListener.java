package com.lanbelor.epsbooks.ProfilePage;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbelor.epsbooks.LoginAndSignUp.SignUp;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

/**
 * One listener serves three task kinds. extra holds an email String for kind 2 and a FirebaseUser
 * for kinds 0 and 1, and onComplete casts it back according to kind.
 */
public final class NameUpdateListener implements OnCompleteListener {

    public final int kind;
    public final AppCompatActivity owner;
    public final String name;
    public final Object extra;

    /**
     * Constructor for SignUp authentication updates (Type 2).
     *
     * @param activity The SignUp instance.
     * @param name     The user's name.
     * @param email    The user's email.
     */
    public NameUpdateListener(SignUp activity, String name, String email) {
        this.kind = 2;
        this.owner = activity;
        this.name = name;
        this.extra = email;
    }

    /**
     * Constructor for UpdateProfile updates (Types 0 and 1).
     *
     * @param profile The UpdateProfile instance.
     * @param user    The current FirebaseUser.
     * @param newName The new name string, or the new picture URL.
     * @param kind    The type of task: 0 for name save, 1 for profile picture save.
     */
    public NameUpdateListener(UpdateProfile profile, FirebaseUser user, String newName, int kind) {
        // Only 0 and 1 belong here. Any other value falls into the SignUp branch, where the casts
        // of owner and extra fail.
        this.kind = kind;
        this.owner = profile;
        this.extra = user;
        this.name = newName;
    }

    /**
     * Dispatches the task completion result to the appropriate static handler.
     *
     * @param task The completed Task object (parameter).
     */
    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 0:
                UpdateProfile.onDisplayNameUpdated((UpdateProfile) owner, (FirebaseUser) extra, name, task);
                break;

            case 1:
                UpdateProfile.onProfilePicSaved((UpdateProfile) owner, (FirebaseUser) extra, name, task);
                break;

            default:
                SignUp.onAuthComplete((SignUp) owner, name, (String) extra, task);
                break;
        }
    }
}
