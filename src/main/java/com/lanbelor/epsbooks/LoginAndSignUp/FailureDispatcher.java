/*
 * Sends a task failure to SignUp.onProfileUploadFailed when kind is 0; any other kind ignores it.
 */
package com.lanbelor.epsbooks.LoginAndSignUp;

import com.google.android.gms.tasks.OnFailureListener;

// Shared failure callback; kind selects which target handles the failure.
public final class FailureDispatcher implements OnFailureListener {
    public final int kind;
    public final Object target;

    public FailureDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (this.kind) {
            case 0:
                // The exception is not passed on, and target must be a SignUp or the cast throws.
                SignUp.onProfileUploadFailed((SignUp) this.target);
                return;
            default:
                return;
        }
    }
}
