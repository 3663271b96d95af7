/*
 * Adapter for the chapter list of ChapterListActivity. Rows come straight from the activity's
 * arrayList of string maps, and each row shows a chapter's tag and title. Each row also gets a
 * BookChapterClickListener carrying that row's name, audio URL, book URL and tag.
 */
package com.lanbelor.epsbooks.Activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbelor.epsbooks.LayoutIds;
import com.lanbelor.epsbooks.ViewIds;

import java.util.HashMap;

public final class ChapterListAdapter extends BaseAdapter {
    final ChapterListActivity activity;

    public ChapterListAdapter(ChapterListActivity chapterListActivity) {
        this.activity = chapterListActivity;
    }

    /**
     * getView reads the activity's list by position directly, so neither an id nor an item object
     * is tracked here.
     */
    public long getItemId(int i) {
        return 0;
    }

    public Object getItem(int i) {
        return null;
    }

    public int getCount() {
        return this.activity.arrayList.size();
    }

    public View getView(final int i, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = layoutInflater.inflate(LayoutIds.book_chapter_list_design, viewGroup, false);
        TextView textView = inflate.findViewById(ViewIds.chapterListTv);
        TextView textView2 = inflate.findViewById(ViewIds.chapterNumberTv);
        LinearLayout linearLayout = inflate.findViewById(ViewIds.ChapterListLayout);
        // Each row map is expected to hold title, url, name, audio_url and tag. A missing key
        // yields null, and a null name makes the click handler's equals calls throw.
        final HashMap<String, String> book_set_model = this.activity.arrayList.get(i);
        String textTitle = book_set_model.get("title");
        final String textUrl = book_set_model.get("url");
        final String bookName = book_set_model.get("name");
        String audioPath = book_set_model.get("audio_url");
        final String string = book_set_model.get("tag");
        textView2.setText(string);
        textView.setText(textTitle);
        linearLayout.setOnClickListener(new BookChapterClickListener(this, bookName, audioPath, textUrl, string));
        return inflate;
    }
}
