package com.lanbelor.epsbooks;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success handler picked by action; no action does anything with the written document.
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
                return;
            default:
                return;
        }
    }
}
