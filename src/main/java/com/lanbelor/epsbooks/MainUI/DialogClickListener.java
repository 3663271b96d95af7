/*
 * Handles a dialog button press for the book grid, choosing the action from the type given at
 * construction. Type 0 opens the Login screen; any other value opens the URL held in the ubt_app
 * string resource in a Custom Tab. The adapter is kept only to reach its fragment for a context
 * and an activity.
 */
package com.lanbelor.epsbooks.MainUI;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lanbelor.epsbooks.LoginAndSignUp.Login;
import com.lanbelor.epsbooks.StringIds;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final BookGridAdapter host;


    public DialogClickListener(BookGridAdapter host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
            switch (type) {

                case 0:
                    host.fragment.startActivity(new Intent(host.fragment.requireContext(), Login.class));
                    break;

                default:
                    new androidx.browser.customtabs.CustomTabsIntent.Builder()
                            .build()
                            .launchUrl
                                    (
                                            host.fragment.requireActivity(),
                                            Uri.parse(host.fragment.getString(StringIds.ubt_app))
                                    );
            }

    }


}
