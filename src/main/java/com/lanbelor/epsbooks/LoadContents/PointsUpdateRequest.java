package com.lanbelor.epsbooks.LoadContents;

import java.util.HashMap;
import java.util.Map;

import v1.s_2;

public final class PointsUpdateRequest extends s_2 {
    final LoadScore score;
    final String email;
    final int points;

    public PointsUpdateRequest(LoadScore scorea, C3.b_2 responseListener, QuizLoadCallback errorListener, String em, int pt) {
        super(1, "https://backend.example/a/eps/scripts/update_test_points.php",responseListener,errorListener);
        this.score = scorea;
        this.email = em;
        this.points = pt;
    }

    @Override
    public final Map e() {
        HashMap bound = new HashMap();
        bound.put("email", email);
        bound.put("points", String.valueOf(points));
        return bound;
    }
}
