/*
 * Handles two Settings clicks, chosen by the action int. Action 0 opens UpdateProfile. Any other
 * value sets the stored user country to an empty string and then opens SelectCountry. Both
 * branches finish the Settings activity after starting the next one, so Back does not return to
 * it.
 */
package com.lanbelor.epsbooks;

import android.content.Intent;
import android.view.View;

import com.lanbelor.epsbooks.Model.CountryPrefs;
import com.lanbelor.epsbooks.ProfilePage.UpdateProfile;
import com.lanbelor.epsbooks.StartPage.SelectCountry;

public final /* synthetic */ class SettingsClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ Settings settings;

    public /* synthetic */ SettingsClickListener(Settings settings, int i) {
        this.action = i;
        this.settings = settings;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intent intent = new Intent(settings, UpdateProfile.class);
                settings.startActivity(intent);
                settings.finish();
                return;
            default:
                // The country is written before SelectCountry starts, so the stored value has
                // already changed by the time that activity opens.
                CountryPrefs.getInstance(settings).setUserCountry("");
                Intent intent2 = new Intent(settings, SelectCountry.class);
                settings.startActivity(intent2);
                settings.finish();
                return;
        }
    }
}
