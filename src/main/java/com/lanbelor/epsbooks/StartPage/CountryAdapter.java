/*
 * Supplies the rows of the country list on the SelectCountry screen. The adapter keeps no data of
 * its own: the count and each row's flag and name are read from the activity's country list on
 * every call, so that list must be filled before the adapter is attached. Tapping a row gives its
 * name to a CountryClickListener.
 */
package com.lanbelor.epsbooks.StartPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbelor.epsbooks.LayoutIds;
import com.lanbelor.epsbooks.ViewIds;

import java.util.HashMap;
import java.util.Objects;

public final class CountryAdapter extends BaseAdapter {

    final SelectCountry selectCountry;

    public CountryAdapter(SelectCountry selectCountry) {
        this.selectCountry = selectCountry;
    }

    @Override
    public final int getCount() {
        return SelectCountry.getCountryList(selectCountry).size();
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is never reused.
        View gridView = LayoutInflater.from(this.selectCountry).inflate(LayoutIds.select_country_design_layout,parent,false);
        ImageView flag = gridView.findViewById(ViewIds.flagIconId);
        LinearLayout countryDesign = gridView.findViewById(ViewIds.countryDesignLay);
        TextView countryName = gridView.findViewById(ViewIds.countryNameTv);
        HashMap<String, String> countryItem = SelectCountry.getCountryList(this.selectCountry).get(position);
        String country = countryItem.get("title");
        String flagIcon = countryItem.get("icon");
        // The icon entry holds a drawable resource id stored as decimal text, so it is parsed back
        // to an int; a missing entry throws NullPointerException.
        flag.setImageResource(Integer.parseInt(Objects.requireNonNull(flagIcon)));
        countryName.setText(country);
        countryDesign.setOnClickListener(new CountryClickListener(this, country));
        return gridView;
    }
}
