package com.lanbelor.epsbooks.LoginAndSignUp;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;
import com.google.firebase.firestore.core.FirestoreClient;

// Shared failure callback; kind selects which target handles the failure.
public final class FailureDispatcher implements OnFailureListener {
    public final int kind;
    public final java.lang.Object target;

    public FailureDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (this.kind) {
            case 0:
                SignUp.onProfileUploadFailed((SignUp) this.target);
                return;
            case 1:
                DefaultTokenRefresher.a((DefaultTokenRefresher) this.target, exception);
                return;
            default:
                FirestoreClient.f((TaskCompletionSource) this.target, exception);
                return;
        }
    }
}
