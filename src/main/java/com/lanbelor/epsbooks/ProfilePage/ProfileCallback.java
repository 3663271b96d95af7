/*
 * Volley listener for the backend requests made by UpdateProfile. Action 0 and 1 are used for the
 * picture upload, and actions 2 and 3 for the name update.
 */
package com.lanbelor.epsbooks.ProfilePage;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ProfileCallback implements Response.Listener, Response.ErrorListener {
    public final int action;
    public final UpdateProfile profile;

    public ProfileCallback(UpdateProfile updateProfileActivity, int action) {
        this.action = action;
        this.profile = updateProfileActivity;
    }

    @Override
    public void onResponse(Object obj) {
        // Only action 0 reports success through UpdateProfile; every other action just shows a
        // short toast.
        if (action == 0) {
            UpdateProfile.showMysqlPicSuccess(profile);
            return;
        }
        Toast.makeText(profile, "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Action 1 routes to the picture-save failure handler; every other action reports a
        // name-saving error.
        if (this.action == 1) {
            UpdateProfile.showMysqlPicSaveFailure(profile);
            return;
        }
        Toast.makeText(profile, "Error saving name in MySQL.", Toast.LENGTH_SHORT).show();
    }
}
