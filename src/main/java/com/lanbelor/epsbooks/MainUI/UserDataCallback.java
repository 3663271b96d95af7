/*
 * Receives the Volley result of the user-data request for the profile screen. On success it reads
 * name, pic and points from the JSON object and stores points and pic on the fragment. It then
 * fills in the name, coin count, egg stage and profile image, and hides the progress bar. On a
 * network error or a JSON parse error it shows a toast and hides the progress bar, leaving the
 * views as they were.
 */
package com.lanbelor.epsbooks.MainUI;

import static com.lanbelor.epsbooks.DrawableResources.information;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.Response;

public final class UserDataCallback implements Response.ErrorListener, Response.Listener {

    public final ProfileFragment fragment;

    public UserDataCallback(ProfileFragment fragment) {

        this.fragment = fragment;
    }

    /* Server Error */
    @Override
    public void onErrorResponse(VolleyError error) {
        // Toasts are guarded by isAdded because requireContext throws once the fragment is
        // detached.
        if (fragment.isAdded()) Toast.makeText(fragment.requireContext(), "Failed to connect to the server. Showing cached data.", Toast.LENGTH_LONG).show();
        fragment.progressBar.setVisibility(View.GONE);
    }
    /* Server Error */


    /* Server Response */
    @Override
    @SuppressLint("SetTextI18n")
    public void onResponse(Object o) {
        // The raw Listener interface passes an Object, so the response is cast; if a key is
        // missing, getString or getInt throws into the catch below.
        JSONObject response = (JSONObject) o;
        try {

            // Get Data and Storing to Class Objects
            String name    =   response.getString("name");
            String pic     =   response.getString("pic");
            int points     =   response.getInt("points");

            fragment.POINTS   =   points;
            fragment.USER_PIC = pic;

            // Data Setting to User Interface Views
            fragment.UserName.setText(name);
            fragment.UserCoin.setText(String.valueOf(points));
            fragment.updateEggStage(fragment.POINTS);
            // Picasso loads the picture from the pic string into the image view in the background.
            if (fragment.USER_PIC != null) com.squareup.picasso.Picasso.get().load(fragment.USER_PIC).into(fragment.profileImageView);
            else fragment.profileImageView.setImageResource(information);

            if (fragment.isAdded()) Toast.makeText(fragment.requireContext(), "Data fetched successfully!", Toast.LENGTH_SHORT).show();
            fragment.progressBar.setVisibility(View.GONE);

        } catch (JSONException e) {
            if (fragment.isAdded()) Toast.makeText(fragment.requireContext(), "JSON Parsing Error", Toast.LENGTH_LONG).show();
            fragment.progressBar.setVisibility(View.GONE);
        }

    }
    /* Server Response */
}
