/*
 * Shows speaking topics in a grid. Each view creation makes its own Volley queue and fetches an
 * array from AppUrls.SPEAK_URL, with SpeakResponseListener handling both outcomes.
 * populateSpeakGrid turns each element into a map of "img", "title" and "json" strings in
 * arrayList and then attaches a new SpeakGridAdapter. The adapter reads that same list back
 * through getSpeakItems.
 */
package com.lanbelor.epsbooks.MainUI;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.lanbelor.epsbooks.Model.AppUrls;
import com.lanbelor.epsbooks.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeakFragment extends Fragment {

    private SpeakGridAdapter gridAdapter;
    GridView speakGrid;
    /**
     * The list every SpeakGridAdapter reads through getSpeakItems; it lives as long as the
     * fragment, not the view.
     */
    private final ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    /**
     * Holds only the most recently built row map; the rows themselves live in arrayList.
     */
    HashMap<String, String> hashMap;

    ProgressBar progressBar;
    private RequestQueue requestQueue;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_speak, container, false);

        speakGrid = view.findViewById(R.id.speakGridViewid);
        progressBar = view.findViewById(R.id.speakProgressBarId);

        // Initialize request queue
        requestQueue = Volley.newRequestQueue(requireContext());
        // The fragment and its list can outlive a destroyed view; without this clear, a recreated
        // view would append a second copy of every topic.
        arrayList.clear(); // Clear previous data

        String url = AppUrls.SPEAK_URL;

        // JsonArrayRequest to fetch data
        JsonArrayRequest arrayRequest = new JsonArrayRequest(
                Request.Method.GET,
                url,
                null,
                new SpeakResponseListener(this),
                new SpeakResponseListener(this)
        );

        // No retry policy is set, so Volley's default timeout and retry count apply.
        requestQueue.add(arrayRequest);



        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each view makes its own queue; its dispatcher threads end with the view.
        requestQueue.stop();
    }

    /**
     * Hides the spinner first so it goes away on both the success and parse-failure paths. A
     * JSONException at element k ends the loop: rows 0 to k−1 stay in arrayList, but no adapter is
     * set, so the grid shows nothing and a toast appears.
     */
    public static void populateSpeakGrid(SpeakFragment fragment, JSONArray json) {

        fragment.progressBar.setVisibility(View.GONE);
        try {
            for (int i = 0; i < json.length(); i++) {
                JSONObject jsonObject = json.getJSONObject(i);

                // Extract data
                String key = jsonObject.getString("title");
                String imgURL = jsonObject.getString("img");
                String contJson = jsonObject.getString("json");

                // Store data in the ArrayList
                fragment.hashMap = new HashMap<>();
                fragment.hashMap.put("img", imgURL);
                fragment.hashMap.put("title", key);
                fragment.hashMap.put("json", contJson);

                // A fresh map for each element keeps rows from sharing one mutable map.
                fragment.arrayList.add(fragment.hashMap);
            }

            // Set adapter
            SpeakGridAdapter adapter = fragment.gridAdapter = new SpeakGridAdapter(fragment);
            fragment.speakGrid.setAdapter(adapter);
        } catch (JSONException e) {
            Log.e("SpeakUI", "JSON Parsing error", e);
            Toast.makeText(fragment.requireContext(), "Could not read the speaking topics.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the live list, not a copy, as a raw ArrayList; callers cast each item to
     * HashMap<String, String>.
     */
    public static ArrayList getSpeakItems(SpeakFragment fragment){
        return fragment.arrayList;
    }

}
