package com.lanbelor.epsbooks.LoginAndSignUp;

import android.content.Intent;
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
                if (ContextCompat.checkSelfPermission(signUp, "android.permission.READ_EXTERNAL_STORAGE") != 0 && ContextCompat.checkSelfPermission(signUp, "android.permission.READ_MEDIA_IMAGES") != 0) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        ActivityCompat.requestPermissions(signUp, new String[]{"android.permission.READ_MEDIA_IMAGES"}, 200);
                    } else {
                        ActivityCompat.requestPermissions(signUp, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 200);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.GET_CONTENT");
                    signUp.startActivityForResult(intent, 1);
                }
                return;
        }
    }
}
