/*
 * Serves Volley callbacks for LoadQuiz and LoadScore. onResponse ignores mode and always hands the
 * JSONObject to LoadQuiz.onQuestionsLoaded, so activity must be a LoadQuiz whenever a response
 * arrives. On error, mode 1 shows a connection toast for LoadQuiz, and every other mode logs the
 * message and shows a toast for LoadScore.
 */
package com.lanbelor.epsbooks.LoadContents;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Handles the network response for the LoadQuiz questions and the network
 * errors of LoadQuiz and LoadScore.
 */
public final class QuizLoadCallback implements Response.Listener, Response.ErrorListener {
    public final int mode;
    public final AppCompatActivity activity;


    public QuizLoadCallback(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        LoadQuiz.onQuestionsLoaded((LoadQuiz) this.activity, (JSONObject) o);
    }



    @Override
    public void onErrorResponse(VolleyError error) {
        switch (this.mode) {
            case 1:
                LoadQuiz activity = (LoadQuiz) this.activity;
                // Handle error for LoadQuiz
                Toast.makeText(activity, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                break;

            default:
                // Any mode other than 1 casts to LoadScore, so the mode must match the activity
                // passed in.
                LoadScore score = (LoadScore) this.activity;
                // Handle error for LoadScore
                Log.e("LoadScore", "Volley Error: " + error.getMessage());
                Toast.makeText(score, "Failed to connect to server!", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
