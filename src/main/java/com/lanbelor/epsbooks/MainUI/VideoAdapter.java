/*
 * Binds the fragment's video list to a grid. Each cell shows the item's view count and its
 * thumbnail, loaded by Picasso, and a click goes to a TabClickListener built with selector 3 and
 * the item. The count, the items and the rows all read the list through
 * VideoFragment.getVideoList, so they share the live list that the fetch refills.
 */
package com.lanbelor.epsbooks.MainUI;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbelor.epsbooks.DrawableResources;
import com.lanbelor.epsbooks.LayoutIds;
import com.lanbelor.epsbooks.ViewIds;

import com.squareup.picasso.RequestCreator;

import java.text.MessageFormat;

public final class VideoAdapter extends BaseAdapter {
    final VideoFragment fragment;

    public VideoAdapter(final VideoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return VideoFragment.getVideoList(this.fragment).size();
    }

    @Override
    public Object getItem(final int n) {
        return VideoFragment.getVideoList(this.fragment).get(n);
    }

    @Override
    public long getItemId(final int n) {
        // The position doubles as the id, so an id names a slot rather than a particular video
        // across refills.
        return n;
    }

    @Override
    public View getView(final int n, View inflate, final ViewGroup viewGroup) {
        // A recycled cell is reused, and a new one is inflated only when the grid has none to
        // offer.
        if (inflate == null) {
            inflate = LayoutInflater.from(this.fragment.requireContext()).inflate(LayoutIds.video_layout_design, viewGroup, false);
        }
        // The cast holds because the list is a List<VideoItem> handed out through a raw List.
        final VideoItem videoItem = (VideoItem) VideoFragment.getVideoList(this.fragment).get(n);
        final String thumbnails = videoItem.getThumbnails();
        final int views = videoItem.getViews();
        final ImageView imageView = inflate.findViewById(ViewIds.vidIconImg);
        final TextView textView = inflate.findViewById(ViewIds.numOfVidViewTv);
        // MessageFormat applies locale grouping, so 1234 views shows as "1,234" in an English
        // locale.
        textView.setText(MessageFormat.format("{0}", views));
        // Picasso shows the loading drawable while it fetches and the error drawable if the URL
        // fails. Loading into a recycled ImageView cancels any earlier load into that view.
        final RequestCreator imageRequest = com.squareup.picasso.Picasso.get().load(thumbnails);
        imageRequest.placeholder(DrawableResources.loading);
        imageRequest.error(DrawableResources.vid_error);
        imageRequest.into(imageView);
        inflate.setOnClickListener(new TabClickListener(3, this, videoItem));
        return inflate;
    }
}
