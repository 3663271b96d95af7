/*
 * Passes a Play services task's completion, with the sign-up values stored beside it, to
 * SignUp.onUserDataSaved when kind is 0, and drops it for any other kind.
 */
package com.lanbelor.epsbooks.LoginAndSignUp;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// Shared completion callback; kind selects which target handles the result.
public final class CompleteDispatcher implements OnCompleteListener {
    public final int kind;
    public final Object owner;
    public final Object name;
    public final Object email;
    public final Object avatar;

    public CompleteDispatcher(Object owner, Object name, Object email, Object avatar, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.name = name;
        this.email = email;
        this.avatar = avatar;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                // The stored Objects are cast back here, so a kind-0 dispatcher needs a SignUp
                // owner and String name, email and avatar, or this throws ClassCastException.
                SignUp.onUserDataSaved((SignUp) this.owner, (String) this.name, (String) this.email, (String) this.avatar, task);
                return;
            default:
                return;
        }
    }
}
