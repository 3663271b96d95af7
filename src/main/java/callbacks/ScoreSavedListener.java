/*
 * Logs a Volley string reply and toasts the score fixed when the listener was built. The reply is
 * logged but never parsed, so any reply text, including an error message from the server, still
 * shows the toast.
 */
package callbacks;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

/**
 * Handles the reply of update_test_points.php after LoadScore sent the test's points.
 */
public final class ScoreSavedListener implements Response.Listener<String> {
    public final Context context;
    public final int newScore;

    public ScoreSavedListener(Context context, int newScore) {
        this.context = context;
        this.newScore = newScore;
    }

    @Override
    public void onResponse(String response) {
        Log.d("LoadScore", "Points update: " + response);
        Toast.makeText(context, newScore + " points saved", Toast.LENGTH_SHORT).show();
    }
}
