/*
 * List adapter for the leaderboard, backed by the same List<User> that RankFragment refills. Each
 * row shows its 1-based rank, a name and a points string with fallbacks, and a Picasso-loaded
 * avatar. A tap goes to TabClickListener with code 5 and the row's User, and showUserName toasts a
 * user's display name through the adapter's context.
 */
package com.lanbelor.epsbooks.MainUI;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanbelor.epsbooks.Model.User;
import com.lanbelor.epsbooks.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public final class UserRankAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Not copied: changes made by RankFragment.populateRanking show up after notifyDataSetChanged.
     */
    private final List<User> userList;

    public UserRankAdapter(Context context, List<User> userList) {
        this.context = context;
        this.userList = userList;
    }

    @Override
    public int getCount() {
        return userList.size();
    }

    @Override
    public Object getItem(int position) {
        return userList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycles convertView when given. Every field below is set on each call, so a reused row
        // never keeps the previous user's text or picture.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.user_rank_item, parent, false);
        }

        TextView rankPosition = convertView.findViewById(R.id.rank_position);
        TextView username = convertView.findViewById(R.id.username);
        TextView userPoints = convertView.findViewById(R.id.user_points);
        ImageView profileImageView = convertView.findViewById(R.id.rankImageId);


        LinearLayout rankLay = convertView.findViewById(R.id.rankLayoutId);
        User user = userList.get(position);

        // Set values
        rankPosition.setText(String.valueOf(position + 1));
        // Null values fall back to "Unknown" and "0" so the TextViews never get null.
        String name = user.getDisplayName() != null ? user.getDisplayName() : "Unknown";
        username.setText(name);
        String points = user.getPoints() != null ? user.getPoints() : "0";
        userPoints.setText(points);

        // An empty URL counts as no picture; the else branch also resets the image on a recycled
        // row.
        if (user.getProfilePicture() != null && !user.getProfilePicture().isEmpty()) {
            RequestCreator loadPic = Picasso.get().load(user.getProfilePicture());
            loadPic.placeholder(R.drawable.avatar);
            loadPic.error(R.drawable.reload);
            loadPic.into(profileImageView);
        }else {
            profileImageView.setImageResource(R.drawable.avatar);
        }
        // Set click listeners
        rankLay.setOnClickListener(new TabClickListener(5,this,user));
        return convertView;
    }
    public static void showUserName(UserRankAdapter adapter,User user){
        Toast.makeText(adapter.context, user.getDisplayName(), Toast.LENGTH_SHORT).show();
    }
}
