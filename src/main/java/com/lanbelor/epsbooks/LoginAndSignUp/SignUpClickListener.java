/*
 * Handles the SignUp screen clicks by mode: 0 opens Login and finishes SignUp, 1 runs
 * attemptSignUp, and any other value picks a profile image. For the image case it checks
 * permissions first. The chosen image comes back through SignUp.onActivityResult, and a permission
 * answer comes back through SignUp.onRequestPermissionsResult, which opens the same picker when
 * access is granted.
 */
package com.lanbelor.epsbooks.LoginAndSignUp;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class SignUpClickListener implements View.OnClickListener {
    public final int mode;
    public final SignUp signUp;

    public SignUpClickListener(SignUp signUp, int mode) {
        this.mode = mode;
        this.signUp = signUp;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                signUp.startActivity(new Intent(signUp, Login.class));
                signUp.finish();
                return;
            case 1:
                SignUp.attemptSignUp(signUp);
                return;
            default:
                // Permission is requested only when neither READ_EXTERNAL_STORAGE nor
                // READ_MEDIA_IMAGES is granted; if either one is granted, the picker opens
                // directly.
                if (ContextCompat.checkSelfPermission(signUp, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(signUp, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    // READ_MEDIA_IMAGES exists from API 33 (TIRAMISU) on, so older devices ask for
                    // READ_EXTERNAL_STORAGE instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ActivityCompat.requestPermissions(signUp, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, SignUp.REQUEST_GALLERY_PERMISSION);
                    } else {
                        ActivityCompat.requestPermissions(signUp, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, SignUp.REQUEST_GALLERY_PERMISSION);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    // PICK_IMAGE_REQUEST is the code that onActivityResult checks before it takes
                    // the returned image URI.
                    signUp.startActivityForResult(intent, SignUp.PICK_IMAGE_REQUEST);
                }
                return;
        }
    }
}
