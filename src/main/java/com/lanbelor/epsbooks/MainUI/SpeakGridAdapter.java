/*
 * Grid adapter for the speaking topics. It reads the row count and data live from SpeakFragment's
 * list on every call. Each cell binds a title and a Picasso-loaded icon, and a tap passes the
 * row's "json" string to TabClickListener with code 2.
 */
package com.lanbelor.epsbooks.MainUI;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanbelor.epsbooks.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.HashMap;

public final class SpeakGridAdapter extends BaseAdapter {
    final SpeakFragment fragment;

    public SpeakGridAdapter(SpeakFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // Read live from the fragment, so the count matches whatever populateSpeakGrid has added
        // so far.
        return SpeakFragment.getSpeakItems(fragment).size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {


        View myView = LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.speak_layout_design, viewGroup, false);

        // Bind UI elements
        ImageView speakImage = myView.findViewById(R.id.speakIconImg);
        TextView speakTxt = myView.findViewById(R.id.speakTxtId);
        RelativeLayout speakLayout = myView.findViewById(R.id.speakLayout);

        // Get data for the current index `i`
        HashMap<String, String> currentItem = (HashMap<String, String>) SpeakFragment.getSpeakItems(fragment).get(i);
        String txt = currentItem.get("title");
        String imgUrl = currentItem.get("img");
        String json = currentItem.get("json");

        // The same drawable is the placeholder and the error image, so a failed icon load looks
        // the same as one still loading.
        RequestCreator loadSpeakImg = Picasso.get().load(imgUrl);
        loadSpeakImg.placeholder(R.drawable.loading);
        loadSpeakImg.error(R.drawable.loading);

        loadSpeakImg.into(speakImage);

        // Set images and text dynamically
        speakTxt.setText(txt);

        // Set click listener
        speakLayout.setOnClickListener(new TabClickListener(2,this,json));
        return myView;

    }
}
