/*
 * Binds chat rows for a ListView from string maps keyed name, msg, profilePicUrl and imageUrl.
 * getView reuses or inflates a row, chooses the avatar source and shows the attached image only
 * when its URL is present. It then wires click listeners; the image listener gets this adapter so
 * it can reach the owning fragment. The list is held by reference, so changes made by the caller
 * show once the list is redrawn.
 */
package com.lanbelor.epsbooks.Chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbelor.epsbooks.DrawableResources;
import com.lanbelor.epsbooks.LayoutIds;
import com.lanbelor.epsbooks.ViewIds;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public final class ChatAdapter extends BaseAdapter {
    final ChatFragment fragment;
    private final ArrayList<HashMap<String, String>> arrayList;

    public ChatAdapter(ChatFragment fragment, ArrayList<HashMap<String, String>> arrayList) {
        super();
        this.fragment = fragment;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return this.arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is a recycled row, so every view below is set again on each call
        // to keep an earlier row's content from showing.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(LayoutIds.chat_list_design, parent, false);
        }

        TextView textViewUsername = convertView.findViewById(ViewIds.textViewUsername);
        TextView textViewMessage = convertView.findViewById(ViewIds.textViewMessage);
        ImageView userImage = convertView.findViewById(ViewIds.userImageId);
        ImageView chatImages = convertView.findViewById(ViewIds.chatImagesId);

        String profilePicUrl = arrayList.get(position).get("profilePicUrl");
        // There are three avatar cases: null or empty gives the app icon, the literal "no" gives
        // the default avatar, and any other value is loaded as a URL.
        if (profilePicUrl != null && !profilePicUrl.isEmpty()) {
            // Load profile picture using Picasso
            if(profilePicUrl.equals("no")) {
                userImage.setImageResource(DrawableResources.avatar);
            } else {
                Picasso.get().load(profilePicUrl).into(userImage);
            }
        } else {
            userImage.setImageResource(DrawableResources.app_icon);
        }

        String username = arrayList.get(position).get("name");
        textViewUsername.setText(arrayList.get(position).get("name"));

        String imageUrl = arrayList.get(position).get("imageUrl");
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // Visibility is set in both branches because rows are recycled; otherwise a row
            // without an image would keep the previous row's image visible.
            chatImages.setVisibility(View.VISIBLE);
            Picasso.get().load(imageUrl).into(chatImages);
        } else {
            chatImages.setVisibility(View.GONE);
        }

        // This listener is attached even when imageUrl is null; in that case the view is gone and
        // cannot be clicked.
        chatImages.setOnClickListener(new ChatImageClickListener(this, imageUrl, username));
        userImage.setOnClickListener(new ChatAvatarClickListener());

        textViewMessage.setText(arrayList.get(position).get("msg"));

        return convertView;
    }
}
