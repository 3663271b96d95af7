/*
 * Opens the LoadImage activity for a chat image. The image URL and sender name are handed over
 * through LoadImage's static fields, because the intent carries no extras. The context comes from
 * the adapter's fragment.
 */
package com.lanbelor.epsbooks.Chat;

import android.content.Intent;
import android.view.View;

import com.lanbelor.epsbooks.ProfilePage.LoadImage;

public final class ChatImageClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final String imageUrl;
    public final String userName;

    public ChatImageClickListener(ChatAdapter adapter, String imageUrl, String userName) {
        this.adapter = adapter;
        this.imageUrl = imageUrl;
        this.userName = userName;
    }

    @Override
    public final void onClick(View v) {
        // These static fields must be set before startActivity; a later click overwrites them.
        LoadImage.PIC_LOAD_LINK = imageUrl;
        LoadImage.USER_NAME_LOAD = userName;

        Intent intent = new Intent(adapter.fragment.requireContext(), LoadImage.class);
        adapter.fragment.startActivity(intent);
    }
}
