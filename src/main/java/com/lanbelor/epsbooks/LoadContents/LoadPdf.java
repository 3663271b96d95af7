/*
 * Shows a PDF reader and an audio player for one chapter, and loads that chapter's data over the
 * network. onCreate places both fragments and queues two Volley requests on one queue: an audio
 * list from AUDIO_LINK and a chapter JSON named after TAG. Each response or error goes to a
 * PdfLoadCallback whose mode number says which result it is. The screen also schedules a delayed
 * rating prompt and wires its menu views to PdfMenuClickListener modes. onDestroy clears the
 * handler and stops the queue so no pending work outlives the activity.
 */
package com.lanbelor.epsbooks.LoadContents;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.lanbelor.epsbooks.AudioPlayerFragment;
import com.lanbelor.epsbooks.Model.AppActions;
import com.lanbelor.epsbooks.PdfFragment;
import com.lanbelor.epsbooks.R;

import java.util.ArrayList;
import java.util.HashMap;

public class LoadPdf extends AppCompatActivity {

    LinearLayout chapterMainLay, expandLay, runTestLay, webLay, contactUs;
    TextView fullscreenTv;
    ImageView fullScreenImg;
    /**
     * onCreate reads AUDIO_LINK once, when it builds the request, so it must be set before the
     * activity is created; changing it later does not affect a running instance.
     */
    public static String BOOK_NAME = "", BOOK_NAME2 = "normal", AUDIO_LINK = "";
    /**
     * onCreate also reads TAG once. It names the chapter JSON file and decides whether the test
     * button shows.
     */
    public static int TAG;
    AudioListAdapter audioListAdapter;
    GridView audioListView;
    RequestQueue queue;
    String AUDIO_URL = "";
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    HashMap<String, String> hashMap;
    FrameLayout audioLayout;

    AppActions appActions;
    /**
     * Starts at 0 and gets the stored userRating added once in onCreate, so it equals the stored
     * value (0 when none is saved).
     */
    int ratingTotal = 0;

    boolean expanded = false;

    /**
     * Created with the no-argument constructor during construction on the main thread, so posted
     * runnables run on the UI thread; onCreate posts to it and onDestroy clears it.
     */
    private final Handler handler = new Handler();

    // method to add the fragment dynamically
    public final void addFragment(Fragment fragment, int containerViewId) {
        // replace removes whatever fragment already sits in the container. commit is asynchronous,
        // so the fragment is not attached yet when this method returns.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setReorderingAllowed(true);
        fragmentTransaction.replace(containerViewId, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_pdf);

        audioListView = findViewById(R.id.audioList);
        audioLayout = findViewById(R.id.audioLayoutFragment);

        queue = Volley.newRequestQueue(this);
        appActions = new AppActions(this);

        ImageView refreshBtn = findViewById(R.id.refreshBtn2);
        ImageView darkModeSwitch = findViewById(R.id.darkModeSwitch);

        runTestLay = findViewById(R.id.runTestLay);
        expandLay = findViewById(R.id.expandLay);
        chapterMainLay = findViewById(R.id.topMainLay);
        fullScreenImg = findViewById(R.id.fullScreenImg);
        fullscreenTv = findViewById(R.id.fullScreenTxtId);
        webLay = findViewById(R.id.webLay);
        contactUs = findViewById(R.id.contactLay);

        // The same queue as the chapter JSON below; the two requests run independently and their
        // callbacks can arrive in either order.
        // AUDIO_LINK starts empty; if nothing assigned it, this request fails and the error
        // callback (mode 2) handles it.
        JsonArrayRequest audioListRequest = new JsonArrayRequest(
                Request.Method.GET,
                AUDIO_LINK,
                null,
                new PdfLoadCallback(this, 1),
                new PdfLoadCallback(this, 2)
        );

        queue.add(audioListRequest);

        int fragmentContainerId = R.id.pdfLoadLayout;

        // add the fragment dynamically
        addFragment(new PdfFragment(), fragmentContainerId);

        int containerViewId = R.id.audioLayoutFragment;
        // Add the new fragment (AudioPlayerFragment)
        addFragment(new AudioPlayerFragment(), containerViewId);

        // Reads the "data" preferences file; a missing key gives 0, which counts as "not rated
        // yet".
        ratingTotal += getSharedPreferences("data", MODE_PRIVATE).getInt("userRating", 0);

        if (ratingTotal == 0) {
            // Clears anything already posted so only one rating prompt is pending; the delay is
            // 10000 ms, i.e. 10 seconds after creation.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new RateDialogRunnable(this, 0), 10000);
        }

        // A second PdfFragment replaces the first in the pdfLoadLayout container. Both commits
        // allow reordering, so they run as one and only this reader is created and downloads.
        PdfFragment pdfFragmentLoader = new PdfFragment();
        FragmentManager loadFragmentManager = getSupportFragmentManager();
        FragmentTransaction loadFragmentTransaction = loadFragmentManager.beginTransaction();
        loadFragmentTransaction.setReorderingAllowed(true);
        loadFragmentTransaction.replace(R.id.pdfLoadLayout, pdfFragmentLoader);
        loadFragmentTransaction.commit();

        refreshBtn.setOnClickListener(new PdfMenuClickListener(this, 2));
        darkModeSwitch.setOnClickListener(new PdfMenuClickListener(this, 3));

        // For example, TAG = 12 gives ".../json_files/12.json"; success goes to mode 0 and failure
        // to mode 3.
        String url = "https://content.example/a/eps/listening/json_files/" + TAG + ".json";

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.GET,
                url,
                null,
                new PdfLoadCallback(this, 0),
                new PdfLoadCallback(this, 3)
        );

        queue.add(jsonObjectRequest);

        // The test entry shows only for TAG 6 through 39: TAG 6 and TAG 39 show it, while TAG 5
        // and TAG 40 hide it.
        if (TAG >= 6 && TAG < 40) {
            runTestLay.setVisibility(View.VISIBLE);
        } else {
            runTestLay.setVisibility(View.GONE);
        }

        // Each menu view gets its own PdfMenuClickListener; the mode number (0 to 5) selects the
        // action inside that class.
        runTestLay.setOnClickListener(new PdfMenuClickListener(this, 0));

        expandLay.setOnClickListener(new PdfMenuClickListener(this, 1));

        webLay.setOnClickListener(new PdfMenuClickListener(this, 4));
        contactUs.setOnClickListener(new PdfMenuClickListener(this, 5));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Remove pending delayed callbacks
        handler.removeCallbacksAndMessages(null);
        // Stops the queue's dispatcher threads so requests still waiting in it are not run for a
        // destroyed activity.
        queue.stop();
    }
}
