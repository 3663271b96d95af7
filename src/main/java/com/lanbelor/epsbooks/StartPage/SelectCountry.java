/*
 * Start-up screen where the user picks a country. onCreate checks CountryPrefs, and if a country
 * is already stored it starts MainActivity and finishes. It then fills countryList with one map
 * per country and attaches a CountryAdapter, which reads that list through the static
 * getCountryList accessor.
 */
package com.lanbelor.epsbooks.StartPage;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.lanbelor.epsbooks.Activity.MainActivity;
import com.lanbelor.epsbooks.LayoutIds;
import com.lanbelor.epsbooks.Model.CountryPrefs;
import com.lanbelor.epsbooks.DrawableResources;
import com.lanbelor.epsbooks.ViewIds;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectCountry extends AppCompatActivity {

    private CountryAdapter gridAdapter;
    /**
     * Shared with CountryAdapter through getCountryList. It is only added to inside the adapter
     * guard and is never cleared.
     */
    private final ArrayList<HashMap<String, String>> countryList = new ArrayList<>();

    public static ArrayList<HashMap<String, String>> getCountryList(SelectCountry selectCountry) {
        return selectCountry.countryList;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_select_country);
        ListView gridView = findViewById(ViewIds.selectCountryGridViewId);

        // An empty stored country means none has been chosen yet. finish() does not leave
        // onCreate, so the code below still runs afterwards.
        if (!CountryPrefs.getInstance(SelectCountry.this).getUserCountry().isEmpty()) {
            startActivity(new Intent(SelectCountry.this, MainActivity.class));
            SelectCountry.this.finish();
        }
        // gridAdapter is null on each new activity instance, so the list is built once per
        // instance, and the guard keeps countryList from getting duplicate rows.
        if (gridAdapter == null) {

            // Must stay the same length and order as countryFlags; row i pairs countryNames[i] with
            // countryFlags[i].
            String[] countryNames = {"Bangladesh", "English", "Nepal", "Myanmar", "Cambodia", "Vietnam", "Thailand", "Srilanka", "Philippines", "Indonesia",
                    "Korea", "Laos", "Uzbekistan", "Others"};

            int[] countryFlags = {DrawableResources.bd_flag, DrawableResources.english_flag, DrawableResources.nepal_flag, DrawableResources.myanmar_flag,
                    DrawableResources.cambodia_flag, DrawableResources.vietnam_flag, DrawableResources.thailand_flag, DrawableResources.srilanka_flag, DrawableResources.philipines_flag,
                    DrawableResources.indonesia, DrawableResources.korea_flag, DrawableResources.laos, DrawableResources.uzbekistan, DrawableResources.others_flag
            };

            for (int i = 0; i < countryNames.length; i++) {
                HashMap<String, String> country = new HashMap<>();
                // Example: i = 0 stores tag "1", the bd_flag id as text, and title "Bangladesh".
                // The tags are 1-based, and the icon is kept as a String because the map holds
                // only Strings.
                country.put("tag", String.valueOf(i + 1));
                country.put("icon", String.valueOf(countryFlags[i]));
                country.put("title", countryNames[i]);
                countryList.add(country);
            }

            // Create the country adapter and attach it to the list
            gridAdapter = new CountryAdapter(SelectCountry.this);
            gridView.setAdapter(gridAdapter);
        }
    }
}
