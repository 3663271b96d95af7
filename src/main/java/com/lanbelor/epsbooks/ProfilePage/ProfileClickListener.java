package com.lanbelor.epsbooks.ProfilePage;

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
                if (Build.VERSION.SDK_INT >= 33) {
                    if (ContextCompat.checkSelfPermission(profile, "android.permission.READ_MEDIA_IMAGES") != 0) {
                        ActivityCompat.requestPermissions(profile, new String[]{"android.permission.READ_MEDIA_IMAGES"}, 200);
                        return;
                    }
                    profile.openGallery();
                    return;
                }
                if (ContextCompat.checkSelfPermission(profile, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                    ActivityCompat.requestPermissions(profile, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 200);
                    return;
                }
                profile.openGallery();
                return;
            case 1:
                UpdateProfile.saveName(profile);
                return;
            default:
                UpdateProfile.showNameSection(profile);
                return;
        }
    }
}
