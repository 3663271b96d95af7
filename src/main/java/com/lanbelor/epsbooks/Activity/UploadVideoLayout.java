/*
 * Shows a layout with two buttons whose clicks go to HelpClickListener instances bound to this
 * activity; the buttons differ only in the kind number, 0 or 1, passed at creation.
 */
package com.lanbelor.epsbooks.Activity;

import android.os.Bundle;
import android.widget.Button;

import com.lanbelor.epsbooks.LayoutIds;
import com.lanbelor.epsbooks.ViewIds;

import androidx.appcompat.app.AppCompatActivity;

public class UploadVideoLayout extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_upload_video_layout);

        Button wp = findViewById(ViewIds.whatsappButton);
        Button mail = findViewById(ViewIds.emailButton);

        wp.setOnClickListener(new HelpClickListener(this,0));
        mail.setOnClickListener(new HelpClickListener(this,1));
    }
}
