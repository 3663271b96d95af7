/*
 * Handles back presses by calling finish on the LoadFragments owner it was built with; super(true)
 * makes the callback enabled from construction on.
 */
package com.lanbelor.epsbooks;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    final LoadFragments owner;

    public BackPressCallback(LoadFragments owner) {
        super(true);
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        owner.finish();
    }
}
