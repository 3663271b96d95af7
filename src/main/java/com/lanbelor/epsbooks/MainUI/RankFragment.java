/*
 * Shows a points leaderboard in a ListView. The adapter is bound to the fragment's own userList,
 * then connectivity is checked in three steps and any failure ends with a toast and no request.
 * Otherwise a JSON array is fetched with RankResponseListener handling both outcomes, and
 * populateRanking rebuilds userList in place and notifies the adapter. The queue is stopped when
 * the view is destroyed.
 */
package com.lanbelor.epsbooks.MainUI;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.lanbelor.epsbooks.Model.User;
import com.lanbelor.epsbooks.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RankFragment extends Fragment {

    private static final String RANKING_URL = "https://books-server.example/a/eps/scripts/ranking.php";
    /**
     * UserRankAdapter keeps this same list object, so populateRanking must clear and refill it
     * rather than assign a new list.
     */
    private final List<User> userList = new ArrayList<>();
    private UserRankAdapter adapter;
    ProgressBar progressBar;
    private RequestQueue requestQueue;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rank,container,false);
        ListView rankListView = view.findViewById(R.id.rank_list_view);
        progressBar = view.findViewById(R.id.rankProgressId);
        adapter = new UserRankAdapter(getContext(), userList);
        rankListView.setAdapter(adapter);

        // Check network connectivity before requesting
        ConnectivityManager cm = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each of the three connectivity checks shows the same toast, hides the spinner and
        // returns before the queue is created, which leaves requestQueue null; onDestroyView
        // checks for that.
        if (cm == null) {
            Toast.makeText(requireContext(), "No internet connection", Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.GONE);
            return view;
        }
        Network network = cm.getActiveNetwork();
        if (network == null) {
            Toast.makeText(requireContext(), "No internet connection", Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.GONE);
            return view;
        }
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        // NET_CAPABILITY_INTERNET only says the network claims internet access; a server that
        // cannot be reached still ends in the error listener.
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            Toast.makeText(requireContext(), "No internet connection", Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.GONE);
            return view;
        }
        requestQueue = Volley.newRequestQueue(requireContext());
        JsonArrayRequest request = new JsonArrayRequest(
                Request.Method.GET,
                RANKING_URL,
                null,
                new RankResponseListener(this),
                new RankResponseListener(this)
        );

        // Set timeout and retry policy
        request.setRetryPolicy(new DefaultRetryPolicy(
                15000, // 15 seconds timeout
                2, // 2 retry attempts
                1.5f // Backoff multiplier
        ));

        // Volley grows the timeout by the multiplier after each failure: 15000, then 15000 + 22500
        // = 37500, then 37500 + 56250 = 93750 ms. That is three attempts and up to about 146 s
        // before the error callback.
        requestQueue.add(request);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops this view's dispatcher threads so queued or in-flight work for the destroyed view
        // is not carried on.
        if (requestQueue != null) requestQueue.stop();
    }

    /**
     * Replaces the ranking with the server's array in the order given, which the adapter shows as
     * ranks 1, 2, 3 and so on. An entry missing "name", "points" or "pic" throws inside the
     * per-item try, so it is logged and skipped while the other entries are still added. The
     * spinner is hidden and the adapter notified even when the array is empty.
     */
    public static void populateRanking(RankFragment fragment,JSONArray userData){
        fragment.userList.clear();
        for (int i = 0; i < userData.length(); i++) {
            try {
                JSONObject userObject = userData.getJSONObject(i);
                User user = new User();
                user.setDisplayName(userObject.getString("name"));
                // Points are kept as the server's string; no numeric parsing or sorting happens on
                // the device.
                user.setPoints(userObject.getString("points"));
                user.setProfilePicture(userObject.getString("pic"));
                // Add to list
                fragment.userList.add(user);
            } catch (
                    JSONException e) {
                Log.e("RankUI", "JSON Parsing error", e);
            }
        }
        fragment.progressBar.setVisibility(View.GONE);

        // Notify adapter of data change
        fragment.adapter.notifyDataSetChanged();

    }


}
