package com.lanbelor.epsbooks;

import activity.EdgeToEdgeSupport;

import appcompat.CompatActivity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.lanbelor.epsbooks.MainUI.TestListFragment;

/**
 * Host activity that puts TestListFragment into loadFragmentLayId on creation.
 */
public class LoadFragments extends CompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeSupport.enable(this);
        setContentView(LayoutIds.activity_load_fragments);

        FragmentManager fragmentManager=getSupportFragmentManager();
        androidx.fragment.app.a_2 fragmentTransaction=new androidx.fragment.app.a_2(fragmentManager);
        // Adds a new fragment on every onCreate, including recreation after a configuration
        // change.
        fragmentTransaction.d(new TestListFragment(),ViewIds.loadFragmentLayId);
        fragmentTransaction.f(false);
        // The callback takes over back handling from the default finish behaviour.
        BackPressCallback backPressedCallback = new BackPressCallback(this);
        getOnBackPressedDispatcher().addCallback(backPressedCallback);

    }


}
