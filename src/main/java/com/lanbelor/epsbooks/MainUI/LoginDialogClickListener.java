/*
 * Handles the Yes button of the sign-in prompts on the chat, profile and video screens by starting
 * the Login activity from the fragment that showed the dialog.
 */
package com.lanbelor.epsbooks.MainUI;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lanbelor.epsbooks.LoginAndSignUp.Login;

public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final int type; // 0: ChatFragment, 1: ProfileFragment, 2: VideoFragment

    public LoginDialogClickListener(Fragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // type only chooses the cast and must match the fragment's class; 2 or any other value is
        // treated as VideoFragment, and a mismatch throws ClassCastException.
        switch (type) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) fragment;
                chatFragment.startActivity(new Intent(chatFragment.requireContext(), Login.class));
                break;
            case 1:
                ProfileFragment profileFragment = (ProfileFragment) fragment;
                profileFragment.startActivity(new Intent(profileFragment.requireContext(), Login.class));
                break;
            default:
                VideoFragment videoFragment = (VideoFragment) fragment;
                videoFragment.startActivity(new Intent(videoFragment.requireContext(), Login.class));
                break;
        }
    }
}
