/*
 * Handles a tap on a country row: it stores the chosen name in CountryPrefs, starts MainActivity
 * and finishes SelectCountry.
 */
package com.lanbelor.epsbooks.StartPage;

import android.content.Intent;
import android.view.View;

import com.lanbelor.epsbooks.Activity.MainActivity;
import com.lanbelor.epsbooks.Model.CountryPrefs;

public final class CountryClickListener implements View.OnClickListener {
    public final CountryAdapter adapter;
    public final String country;

    public CountryClickListener(CountryAdapter adapter, String country) {
        this.adapter = adapter;
        this.country = country;
    }

    @Override
    public final void onClick(View v) {
        // Stored first, so a later SelectCountry launch finds a non-empty country and goes
        // straight to MainActivity.
        CountryPrefs.getInstance(adapter.selectCountry).setUserCountry(country);
        adapter.selectCountry.startActivity(new Intent(adapter.selectCountry, MainActivity.class));
        adapter.selectCountry.finish();
    }
}
