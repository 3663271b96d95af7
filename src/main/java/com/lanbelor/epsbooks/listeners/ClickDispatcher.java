package com.lanbelor.epsbooks.listeners;

import android.view.View;

import com.lanbelor.epsbooks.ProfilePage.LoadImage;

/**
 * Shared click listener; kind selects the action. Kind 3: LoadImage's back button closes it.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Takes target first and kind second. Swapping them does not compile.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Other kinds do nothing. For kind 3, target must be a LoadImage.
        if (kind == 3) {
            ((LoadImage) target).finish();
        }
    }
}
