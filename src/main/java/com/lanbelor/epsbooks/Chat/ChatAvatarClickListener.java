package com.lanbelor.epsbooks.Chat;

import android.view.View;

// Clicks on a chat avatar do nothing.
public final class ChatAvatarClickListener implements View.OnClickListener{

    @Override
    public final void onClick(View v) {
    }
}
