/*
 * Settings screen that wires two entries, the profile card and the book language row, to
 * SettingsClickListener instances told apart by kind 0 and 1.
 */
package com.lanbelor.epsbooks;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.google.firebase.auth.FirebaseAuth;

public class Settings extends AppCompatActivity {
    public static final int defaultState=0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_settings);
        LinearLayout changeBookLanguage=findViewById(ViewIds.changeBookLanguageId);
        CardView updateProfileId = findViewById(ViewIds.updateProfileId);
        FirebaseAuth auth = FirebaseAuth.getInstance();

            // With no signed-in Firebase user the profile card is set to GONE; its listener is
            // still attached, but the card cannot be tapped while it is gone.
            if (auth.getCurrentUser() == null) {
                updateProfileId.setVisibility(View.GONE);
            }
            updateProfileId.setOnClickListener(new SettingsClickListener(this, 0));

        changeBookLanguage.setOnClickListener(new SettingsClickListener(this,1));

    }
}
