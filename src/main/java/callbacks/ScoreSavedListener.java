package callbacks;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

/**
 * Handles the reply of update_test_points.php after LoadScore sent the test's points.
 */
public final class ScoreSavedListener implements Response.Listener<String> {
    public final Context score;
    public final int newScore;

    public ScoreSavedListener(Context score, int newScore) {
        this.score = score;
        this.newScore = newScore;
    }

    @Override
    public void onResponse(String response) {
        Log.d("LoadScore", "Points update: " + response);
        Toast.makeText(score, newScore + " points saved", Toast.LENGTH_SHORT).show();
    }
}
