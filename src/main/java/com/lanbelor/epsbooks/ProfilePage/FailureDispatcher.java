package com.lanbelor.epsbooks.ProfilePage;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * An OnFailureListener that stores a reference to UpdateProfile and a 'kind' integer,
 * dispatching the failure event to the matching static method in UpdateProfile.
 */
public final class FailureDispatcher implements OnFailureListener {

    public final int kind;
    public final UpdateProfile profile;

    /**
     * Constructor for the dispatcher.
     *
     * @param profile The UpdateProfile instance.
     * @param kind    The type of task being handled:
     *                <ul>
     *                <li>0: showPicUploadFailure</li>
     *                <li>any other value: showImageUrlFailure</li>
     *                </ul>
     */
    public FailureDispatcher(UpdateProfile profile, int kind) {
        this.kind = kind;
        this.profile = profile;
    }

    /**
     * Dispatches the failure to the matching static method.
     *
     * @param exc The Exception object (parameter).
     */
    @Override
    public final void onFailure(Exception exc) {
        // The exception is not passed on. Both handlers only hide the progress bar and show a
        // fixed message.
        switch (this.kind) {
            case 0:
                UpdateProfile.showPicUploadFailure(this.profile);
                break;

            default:
                UpdateProfile.showImageUrlFailure(this.profile);
                break;
        }
    }
}
