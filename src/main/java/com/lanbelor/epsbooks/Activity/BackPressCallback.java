/*
 * Handles the back button for MainActivity: with fragments on the back stack it pops the top one,
 * and with an empty stack it asks before closing the activity.
 */
package com.lanbelor.epsbooks.Activity;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.lanbelor.epsbooks.DrawableResources;

public final class BackPressCallback extends OnBackPressedCallback {
    final MainActivity activity;

    public BackPressCallback(MainActivity mainActivity) {
        // Passing true enables the callback at once, so it receives back presses while registered.
        super(true);
        this.activity = mainActivity;
    }

    public void handleOnBackPressed() {
        int backStackCount = this.activity.getSupportFragmentManager().getBackStackEntryCount();
        if (backStackCount == 0) {
            final AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            dialog.setTitle("Exit");
            dialog.setMessage("Do you want to exit?");
            dialog.setIcon(DrawableResources.app_icon);
            // Non-cancelable, so only Yes (DialogClickListener kind 1, which finishes the
            // activity) or No (which just dismisses) closes it.
            dialog.setCancelable(false);
            dialog.setPositiveButton("Yes", new DialogClickListener(this,1));
            dialog.setNegativeButton("No", new DismissDialogListener(2));
            dialog.create().show();
            return;
        }
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        supportFragmentManager.popBackStack();
    }
}
