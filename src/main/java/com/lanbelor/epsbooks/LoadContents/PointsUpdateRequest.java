/*
 * Builds a Volley POST that sends a user's email and point total to the points-update script; the
 * caller supplies the success listener and a QuizLoadCallback as the error listener.
 */
package com.lanbelor.epsbooks.LoadContents;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class PointsUpdateRequest extends StringRequest {
    final LoadScore score;
    final String email;
    final int points;

    public PointsUpdateRequest(LoadScore score, Response.Listener<String> responseListener, QuizLoadCallback errorListener, String email, int points) {
        super(Request.Method.POST, "https://backend.example/a/eps/scripts/update_test_points.php",responseListener,errorListener);
        this.score = score;
        this.email = email;
        this.points = points;
    }

    @Override
    public final Map<String, String> getParams() {
        // Volley sends these as form fields, and points goes as its decimal string, so 25 is sent
        // as "25".
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("points", String.valueOf(points));
        return params;
    }
}
