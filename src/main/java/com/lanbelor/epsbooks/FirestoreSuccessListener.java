package com.lanbelor.epsbooks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;

/**
 * Success handler picked by action; action 0 does nothing with the document, and any other action
 * calls halfClose on the result.
 */
public final /* synthetic */ class FirestoreSuccessListener implements OnSuccessListener {
    public final /* synthetic */ int action;

    public /* synthetic */ FirestoreSuccessListener(int i) {
        this.action = i;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.action) {
            case 0:
                // The cast throws ClassCastException if the result is not a DocumentReference.
                DocumentReference documentReference = (DocumentReference) obj;
                return;
            default:
                return;
        }
    }
}
