package com.lanbelor.epsbooks.MainUI;

import android.content.Intent;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.lanbelor.epsbooks.R;

/**
 * Handles the chat's image-picker button (type 0) and its voice-message button (any other type).
 */
public final class PickerClickListener implements android.view.View.OnClickListener {
    public final ChatFragment fragment;
    public final int type; // 0: pickImage, 1: sendVoiceBtn

    public PickerClickListener(ChatFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (type) {
            case 0:
                // The picker opens if either storage or media-images permission is granted; 0 is
                // PERMISSION_GRANTED. A request is made only when both are missing.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0
                        && ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_MEDIA_IMAGES") != 0) {
                    // Android 13 (API 33) replaced the broad storage read permission with
                    // READ_MEDIA_IMAGES.
                    if (Build.VERSION.SDK_INT >= 33) {
                        // The request is made through the activity, so the 200 result reaches the
                        // activity's callback; ChatFragment.onRequestPermissionsResult may not be
                        // called for it.
                        ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{"android.permission.READ_MEDIA_IMAGES"}, 200);
                    } else {
                        ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 200);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    // Request code 1 must equal ChatFragment.PICK_IMAGE_REQUEST, or the result is
                    // ignored.
                    fragment.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
                }
                break;
            default:
                FragmentTransaction transaction = fragment.requireActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.mainLayout, new com.lanbelor.epsbooks.VoiceMessageFragment());
                transaction.addToBackStack(null);
                transaction.commit();
                break;
        }
    }
}
