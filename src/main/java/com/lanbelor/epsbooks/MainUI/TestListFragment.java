/*
 * Fills a grid of listening tests from the bundled asset test.json. The whole file is read as text
 * and parsed as a JSON array, and each element's "track" becomes a row pairing the track with an
 * mp3 URL built from it. populateGrid then gives a new TestListAdapter the fragment and sets it on
 * the grid.
 */
package com.lanbelor.epsbooks.MainUI;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.lanbelor.epsbooks.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestListFragment extends Fragment {
    GridView gridView;
    /**
     * Rows for the grid, each holding "track" and "listening". populateGrid clears it first, so a
     * second onCreateView on the same instance shows each row once.
     */
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    /**
     * Holds only the most recent row built; each loop pass makes a new map, so earlier rows are
     * not changed.
     */
    HashMap<String, String> hashMap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_list_ui, container, false);

        gridView = view.findViewById(R.id.chapterTestListId);

        // Read JSON data from assets folder
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        try {
            inputStream = requireActivity().getAssets().open("test.json");
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            StringBuilder jsonData = new StringBuilder();
            String line;
            // Lines are joined without separators, which parsing tolerates because line breaks in
            // JSON are only whitespace between tokens.
            while ((line = bufferedReader.readLine()) != null) {
                jsonData.append(line);
            }
            populateGrid(jsonData.toString()); // Call method to populate grid
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return view;
    }

    public final void populateGrid(String jsonData) throws JSONException {
        JSONArray jsonArray = new JSONArray(jsonData);
        arrayList.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            // getString throws JSONException when an element lacks "track", which ends the loop;
            // for example, [{"track":"5"}] yields one row with track 5 and a listening URL ending
            // in /5.mp3.
            String ch = jsonObject.getString("track");

            String listening = "https://audio-host.example/a/eps/listening/" + ch + ".mp3";

            hashMap = new HashMap<>();
            hashMap.put("track", ch);
            hashMap.put("listening", listening);
            arrayList.add(hashMap);
        }
        TestListAdapter adapter = new TestListAdapter(this);
        gridView.setAdapter(adapter);
    }
}
