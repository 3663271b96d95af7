/*
 * Supplies the cells of the book grid: each cell shows one book icon and opens that book when
 * tapped. The adapter keeps no data of its own. It reads the list owned by its BookGridFragment on
 * every call, so the count and the cells follow whatever that fragment last built. Each map in
 * that list holds the icon as a decimal resource id string, plus the title.
 */
package com.lanbelor.epsbooks.MainUI;

import static com.lanbelor.epsbooks.LayoutIds.home_design_layout;
import static com.lanbelor.epsbooks.ViewIds.bookDesignLay;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanbelor.epsbooks.ViewIds;

import java.util.HashMap;
import java.util.Objects;

public final class BookGridAdapter extends BaseAdapter {

    final BookGridFragment fragment;

    public BookGridAdapter(BookGridFragment fragment) {

        super();
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return BookGridFragment.getBookList(fragment).size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public
    View getView(int i, View view, ViewGroup viewGroup) {
        /* Set Views */
        @SuppressLint("ViewHolder")
        final View view_card = LayoutInflater.from(fragment.requireActivity()).inflate(home_design_layout, viewGroup, false);
        // A new cell is inflated on every call and the view argument is not reused, which is why
        // the ViewHolder lint warning is suppressed.
        final ImageView bookIcon = view_card.findViewById(ViewIds.bookIconId);
        final LinearLayout designLayout = view_card.findViewById(bookDesignLay);
        /* Set Views */

        final HashMap<String, String> map = BookGridFragment.getBookList(fragment).get(i);
        final String title = map.get("title");
        final String icon = map.get("icon");


        // The icon string is the resource id that addBooks stored with String.valueOf, parsed back
        // to an int; a map without an icon entry throws here.
        bookIcon.setImageResource(Integer.parseInt(Objects.requireNonNull(icon))); // Set icons
        // The listener receives type 1, this adapter and the title of this cell.
        designLayout.setOnClickListener(new TabClickListener(1, this, title)); // Click listener gets the book title


        /* Returning View */
        return view_card;
    }


}
