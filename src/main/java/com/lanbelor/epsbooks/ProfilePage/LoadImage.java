/*
 * Full-screen viewer that shows a profile picture and name. The picture link and name come from
 * two static fields, which must be set before the activity starts. Picasso loads the picture
 * asynchronously into the zoom view, and a ClickDispatcher of kind 3 is attached to the back
 * button.
 */
package com.lanbelor.epsbooks.ProfilePage;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbelor.epsbooks.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.lanbelor.epsbooks.listeners.ClickDispatcher;

public class LoadImage extends AppCompatActivity {

    /**
     * Both values are read once, in onCreate, so changing them later does not update a viewer that
     * is already open.
     */
    public static String PIC_LOAD_LINK = "";
    public static String USER_NAME_LOAD = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_image);

        ImageView imageView = findViewById(R.id.userProfilePicZoom);
        ImageView backBtn = findViewById(R.id.backBtn);
        TextView nameTv = findViewById(R.id.loadNameTv);

        // The same loading drawable is used as the placeholder and as the error image, so a failed
        // load keeps showing it.
        RequestCreator requestCreator = Picasso.get().load(PIC_LOAD_LINK);
        requestCreator.placeholder(R.drawable.loading);
        requestCreator.error(R.drawable.loading);
        requestCreator.into(imageView);
        nameTv.setText(USER_NAME_LOAD);
        backBtn.setOnClickListener(new ClickDispatcher(this, 3));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
