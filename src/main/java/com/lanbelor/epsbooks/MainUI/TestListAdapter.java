/*
 * Supplies one row for each map in the fragment's arrayList, labelled "Chapter Test" with its
 * number. Each row gets a TestClickListener that carries the row's question URL and the map's
 * "track" and "listening" values as the audio title and URL.
 */
package com.lanbelor.epsbooks.MainUI;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbelor.epsbooks.LayoutIds;
import com.lanbelor.epsbooks.ViewIds;

import java.text.MessageFormat;
import java.util.HashMap;

public final class TestListAdapter extends BaseAdapter {
    final TestListFragment fragment;

    public TestListAdapter(TestListFragment testListFragment) {
        this.fragment = testListFragment;
    }

    @Override
    public int getCount() {
        return this.fragment.arrayList.size();
    }

    /**
     * Rows expose no item object or id; getView reads the list by position instead.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is not reused.
        View newChapterName = LayoutInflater.from(this.fragment.requireActivity()).inflate(LayoutIds.test_list_layout_design, parent, false);

        TextView newChapterNameTv = newChapterName.findViewById(ViewIds.testListTv);
        LinearLayout onClickTest = newChapterName.findViewById(ViewIds.testLayout);

        final HashMap<String, String> listData = this.fragment.arrayList.get(position);
        // A map that lacks a key gives null for that value, and the null is passed to the listener
        // unchanged.
        final String audioTitle = listData.get("track");
        final String audioUrl = listData.get("listening");

        // Chapter tests are numbered from 6 onwards
        final String questionUrl = "https://server.example/a/eps/chapter_test/" + MessageFormat.format("{0}", position+6) + ".json";
        // The label uses the same number, so the text a row shows matches the file it loads.
        newChapterNameTv.setText(MessageFormat.format("Chapter Test\n{0}", position + 6));

        onClickTest.setOnClickListener(new TestClickListener(this, questionUrl, audioUrl, audioTitle));

        return newChapterName;
    }
}
