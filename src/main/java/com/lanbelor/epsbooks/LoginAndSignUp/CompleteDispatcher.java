package com.lanbelor.epsbooks.LoginAndSignUp;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// Shared completion callback; kind selects which target handles the result.
public final class CompleteDispatcher implements OnCompleteListener {
    public final int kind;
    public final java.lang.Object owner;
    public final java.lang.Object value;
    public final java.lang.Object secondValue;
    public final java.lang.Object thirdValue;

    public CompleteDispatcher(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.owner = obj;
        this.value = obj2;
        this.secondValue = obj3;
        this.thirdValue = obj4;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                SignUp.onUserDataSaved((SignUp) this.owner, (String) this.value, (String) this.secondValue, (String) this.thirdValue, task);
                return;
            default:
                return;
        }
    }
}
