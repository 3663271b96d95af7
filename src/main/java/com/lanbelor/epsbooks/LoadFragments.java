/*
 * Host activity that places a TestListFragment in its container on first creation and registers a
 * back-press callback built with this activity. The callback is added on every creation, since
 * each new activity instance has its own dispatcher.
 */
package com.lanbelor.epsbooks;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanbelor.epsbooks.MainUI.TestListFragment;

public class LoadFragments extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(LayoutIds.activity_load_fragments);

        // On recreation after a configuration change the fragment manager restores the list itself.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager=getSupportFragmentManager();
            FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
            fragmentTransaction.replace(ViewIds.loadFragmentLayId,new TestListFragment());
            // commit() schedules the replace, so it takes effect after onCreate returns, not at
            // this line.
            fragmentTransaction.commit();
        }
        BackPressCallback backPressedCallback = new BackPressCallback(this);
        getOnBackPressedDispatcher().addCallback(backPressedCallback);

    }


}
