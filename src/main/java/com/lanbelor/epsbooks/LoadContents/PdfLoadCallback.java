/*
 * Handles two Volley requests for LoadPdf, chosen by action. Action 0 takes a JSONObject and
 * stores its "title" in pdf.AUDIO_URL, from which PdfMenuClickListener later builds the test audio
 * link. Other actions take a JSONArray, add one map per entry to pdf.arrayList and then set a new
 * AudioListAdapter on pdf.audioListView. On error, action 2 shows "Couldn't Load" and other
 * actions show a short toast.
 */
package com.lanbelor.epsbooks.LoadContents;

import android.widget.Toast;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class PdfLoadCallback implements Response.Listener, Response.ErrorListener {
    public final int action;
    public final LoadPdf pdf;

    public PdfLoadCallback(LoadPdf activity, int action) {
        this.action = action;
        pdf = activity;
    }

    @Override
    public void onResponse(Object response) {
        switch (this.action) {
            case 0:
                // The cast requires action 0 to be paired with a JSONObject request; the other
                // actions require a JSONArray.
                JSONObject titleObject = (JSONObject) response;
                try {
                    pdf.AUDIO_URL = titleObject.getString("title");
                    return;
                } catch (JSONException e) {
                    Toast.makeText(pdf, ".", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                JSONArray audioArray = (JSONArray) response;
                try {
                    for (int i = 0; i < audioArray.length(); i++) {
                        JSONObject audioObject = audioArray.getJSONObject(i);
                        String title = audioObject.getString("title");
                        String listening = audioObject.getString("listening");
                        // A new map per entry keeps the list items distinct; pdf.hashMap ends up
                        // holding the last one.
                        pdf.hashMap = new HashMap<>();
                        pdf.hashMap.put("title", title);
                        pdf.hashMap.put("listening", listening);
                        String link = null;
                        // TAG below 4 uses a BOOK_NAME2 folder, so "bd" with title "a" gives
                        // listening/bd/a.mp3, or leaves link null for "normal"; TAG 4 and up gives
                        // listening/a.mp3.
                        if (LoadPdf.TAG < 4) {
                            if (!LoadPdf.BOOK_NAME2.equals("normal")) {
                                link = "https://content.example/a/eps/listening/" + LoadPdf.BOOK_NAME2 + "/" + title + ".mp3";
                            }
                        } else {
                            link = "https://content.example/a/eps/listening/" + title + ".mp3";
                        }
                        pdf.hashMap.put("link", link);
                        // Entries are appended to whatever arrayList already holds.
                        pdf.arrayList.add(pdf.hashMap);
                    }
                    // The adapter is set only after the whole array has parsed; an exception
                    // leaves the earlier entries in arrayList with no new adapter.
                    pdf.audioListAdapter = new AudioListAdapter(pdf);
                    pdf.audioListView.setAdapter(pdf.audioListAdapter);
                } catch (JSONException e) {
                    Toast.makeText(pdf, "*LoadPdf*", Toast.LENGTH_SHORT).show();
                }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (this.action) {
            case 2:
                Toast.makeText(pdf, "Couldn't Load", Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(pdf, ".", Toast.LENGTH_SHORT).show();
        }
    }
}
