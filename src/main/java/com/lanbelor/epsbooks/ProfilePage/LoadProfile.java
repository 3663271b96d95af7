/*
 * Activity that only inflates its layout; it reads no data and attaches no listeners.
 */
package com.lanbelor.epsbooks.ProfilePage;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbelor.epsbooks.R;

public class LoadProfile extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_profile);

    }
}
