/*
 * Click handler for the chat screen's picture and voice buttons, chosen by type. The picture path
 * either asks for the gallery permission or opens the system chooser through
 * startActivityForResult on the fragment, so the pick comes back to ChatFragment.onActivityResult.
 * Any other type opens the voice-message screen.
 */
package com.lanbelor.epsbooks.MainUI;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.lanbelor.epsbooks.R;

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
                // The picker opens if either storage or media-images permission is granted. A
                // request is made only when both are missing.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                    // Android 13 (TIRAMISU) and later ask for READ_MEDIA_IMAGES, older versions
                    // for READ_EXTERNAL_STORAGE, and both use the request code
                    // ChatFragment.REQUEST_GALLERY_PERMISSION.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{"android.permission.READ_MEDIA_IMAGES"}, ChatFragment.REQUEST_GALLERY_PERMISSION);
                    } else {
                        ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, ChatFragment.REQUEST_GALLERY_PERMISSION);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    fragment.startActivityForResult(Intent.createChooser(intent, "Select Picture"), ChatFragment.PICK_IMAGE_REQUEST);
                }
                break;
            default:
                // Replaces the whole mainLayout rather than chatLayout and adds the change to the
                // back stack, so Back returns to the chat.
                FragmentTransaction transaction = fragment.requireActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.mainLayout, new com.lanbelor.epsbooks.VoiceMessageFragment());
                transaction.addToBackStack(null);
                transaction.commit();
                break;
        }
    }
}
