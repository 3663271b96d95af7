/*
 * Acts as both the success and the error callback for the video screen's Volley requests. On a
 * response, kind 0 reads a JSON text answer and shows its message, while any other kind treats the
 * answer as a JSONObject of videos and passes it to VideoFragment.onVideosFetched. On an error,
 * kind 1 reports a failed detail upload and any other kind reports a failed fetch.
 */
package com.lanbelor.epsbooks.MainUI;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

// Volley callbacks for the video screen; kind selects the handled request.
public final class VideoFetchListener implements com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener {
    public final int kind;
    public final VideoFragment owner;

    public VideoFetchListener(VideoFragment videoFragment, int kind) {
        this.kind = kind;
        this.owner = videoFragment;
    }

    @Override
    public void onResponse(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 expects the raw String body of a StringRequest; pairing kind 0 with a
                    // JsonObjectRequest would make this cast fail.
                    String response = (String) obj;
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // The flag's value is not used, but a missing or non-boolean success field
                        // throws and leads to the parse-error toast, as does a missing message.
                        jsonObject.getBoolean("success");
                        String message = jsonObject.getString("message");
                        Toast.makeText(this.owner.requireContext(), message, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        Toast.makeText(this.owner.requireContext(), "Error parsing response!", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            default:
                // The list request in VideoFragment uses kinds 2 and 3, so its answer lands here
                // and its error in the default branch below.
                VideoFragment.onVideosFetched(this.owner, (JSONObject) obj);
                return;
        }
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        switch (this.kind) {
            case 1:
                // requireContext throws if the fragment is detached when the error arrives.
                Toast.makeText(this.owner.requireContext(), "Error uploading video details!", Toast.LENGTH_SHORT).show();
                return;
            default:
                // The list's request: a tab left before it failed has no context for the toast.
                if (this.owner.getContext() != null) {
                    Toast.makeText(this.owner.getContext(), "Failed to fetch data!", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
