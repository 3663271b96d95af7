/*
 * Handles taps on the profile screen's menu items, with the action fixed by the type passed in.
 * Type 0 signs out, 1 contacts, 2 opens Settings, 3 opens Login and 4 runs the fragment's check-in
 * section; any other value opens a bundled web page. Every action goes through the host
 * ProfileFragment for context, activity or auth.
 */
package com.lanbelor.epsbooks.MainUI;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanbelor.epsbooks.LoadWebView;
import com.lanbelor.epsbooks.LoginAndSignUp.Login;
import com.lanbelor.epsbooks.Model.AppActions;
import com.lanbelor.epsbooks.Settings;
import com.lanbelor.epsbooks.ViewIds;

public final class MenuClickListener implements View.OnClickListener {

    public final int type;
    public final ProfileFragment host;


    public MenuClickListener(ProfileFragment host, int type) {
        this.type = type;
        this.host = host;
    }


    @Override
    public final void onClick(View view) {
        switch (type) {

            case 0: {

                // Log Out From FireBase
                host.mAuth.signOut();
                Toast.makeText(host.requireContext(), "Log Out Successful", Toast.LENGTH_SHORT).show();


                // Start ProfileFragment
                final FragmentManager fragmentManager = host.requireActivity().getSupportFragmentManager();
                final  FragmentTransaction  fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(ViewIds.mainLayout, new ProfileFragment());
                fragmentTransaction.commit();

                break;
            }

            case 1:
                new AppActions(host.requireContext()).ContactUs();
                break;

            case 2: {
                host.startActivity(new Intent(host.requireContext(), Settings.class));
                break;
            }

            case 3: {
                host.startActivity(new Intent(host.requireContext(), Login.class));
                break;
            }

            case 4:
                host.checkInSection();
                break;

            default: {
                // The static link is assigned before LoadWebView starts because the page is passed
                // through this field, not through the Intent.
                LoadWebView.WEB_LINK = "file:///android_asset/grow.html";
                host.startActivity(new Intent(host.requireContext(), LoadWebView.class));
                break;
            }

        }

    }
}
