/*
 * Click handler for UpdateProfile's controls. The action number chooses between picking a gallery
 * image, saving the typed name, and revealing the name editor. UpdateProfile.onCreate wires them
 * as 0, 1 and 2.
 */
package com.lanbelor.epsbooks.ProfilePage;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final UpdateProfile profile;

    public ProfileClickListener(UpdateProfile profile, int action) {
        this.action = action;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // API 33 (TIRAMISU) and later need READ_MEDIA_IMAGES; older versions need
                // READ_EXTERNAL_STORAGE. With the permission already granted, the gallery opens at
                // once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(profile, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                        // The answer arrives in UpdateProfile.onRequestPermissionsResult under
                        // REQUEST_GALLERY_PERMISSION, which opens the gallery only if the user
                        // grants it.
                        ActivityCompat.requestPermissions(profile, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, UpdateProfile.REQUEST_GALLERY_PERMISSION);
                        return;
                    }
                    profile.openGallery();
                    return;
                }
                if (ContextCompat.checkSelfPermission(profile, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(profile, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, UpdateProfile.REQUEST_GALLERY_PERMISSION);
                    return;
                }
                profile.openGallery();
                return;
            case 1:
                UpdateProfile.saveName(profile);
                return;
            // Any action other than 0 or 1 shows the name section.
            default:
                UpdateProfile.showNameSection(profile);
                return;
        }
    }
}
