package com.lanbelor.epsbooks.ProfilePage;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbelor.epsbooks.LoginAndSignUp.Login;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Routes a Task completion to a static handler chosen by kind. The owner must be the activity type
 * that kind expects, or the cast throws ClassCastException.
 */
public final class CompleteDispatcher implements OnCompleteListener {

    public final int kind;
    public final AppCompatActivity owner;

    /**
     * @param owner The Activity (UpdateProfile or Login) that contains the method.
     * @param kind  The type of task being handled:
     *              <ul>
     *                  <li>0: onPicFirestoreUpdated (UpdateProfile)</li>
     *                  <li>1: onNameUpdateComplete (UpdateProfile)</li>
     *                  <li>2: onLoginComplete (Login)</li>
     *              </ul>
     */
    public CompleteDispatcher(AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Dispatches the completed task to the matching static handler.
     *
     * @param task The completed task.
     */
    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                UpdateProfile.onPicFirestoreUpdated((UpdateProfile) this.owner, task);
                break;

            case 1:
                UpdateProfile.onNameUpdateComplete((UpdateProfile) this.owner, task);
                break;

            // Any kind other than 0 or 1 lands here, so owner must then be a Login.
            default:
                Login.onLoginComplete((Login) this.owner, task);
                break;
        }
    }
}
