package com.lanbelor.epsbooks.LoadContents;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import com.lanbelor.epsbooks.LayoutIds;
import com.lanbelor.epsbooks.ViewIds;

/**
 * This class represents an adapter for displaying a list of audio items.
 * It inflates a layout for each audio item, sets a title, and adds a click listener that
 * triggers audio playback or displays a dialog depending on the audio's availability.
 * The adapter reads the audio list from its parent LoadPdf activity.
 */
public final class AudioListAdapter extends BaseAdapter {
    final LoadPdf pdf;

    public AudioListAdapter(LoadPdf activity) {
        super();
        this.pdf = activity;
    }

    public int getCount() {
        return pdf.arrayList.size();
    }

    /**
     * getItem and getItemId carry no data; rows read pdf.arrayList directly by position.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * The convertView is ignored, so a new row is inflated on every call.
     */
    public View getView(int i, View view, ViewGroup viewGroup) {
        View rowView = LayoutInflater.from(pdf)
                .inflate(LayoutIds.audio_list_design, viewGroup, false);
        TextView textView = rowView.findViewById(ViewIds.audioTitleId);
        LinearLayout layout = rowView.findViewById(ViewIds.audioLayoutId);
        HashMap<String, String> audioItem = pdf.arrayList.get(i);
        String title = audioItem.get("title");
        String link = audioItem.get("link");
        String listening = audioItem.get("listening");
        textView.setText(title);
        layout.setOnClickListener(new AudioItemClickListener(this, listening, link, title));
        return rowView;
    }
}
