/*
 * Shows a grid of uploaded videos and lets the user pick a new one to upload. onCreateView
 * attaches a VideoAdapter over videoList and, when a network is available, sends a GET;
 * VideoFetchListener passes the JSON answer to onVideosFetched, which refills videoList and
 * refreshes the adapter. A picked video comes back through onActivityResult. That method checks
 * the size, names storage objects by timestamp, takes one frame as a JPEG thumbnail and uploads it
 * first. Failures go to UploadFailureListener, which closes the progress dialog.
 */
package com.lanbelor.epsbooks.MainUI;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.lanbelor.epsbooks.LayoutIds;
import com.lanbelor.epsbooks.Model.NetworkUtils;
import com.lanbelor.epsbooks.ViewIds;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoFragment extends Fragment {
    /**
     * Set in onCreateView and notified by onVideosFetched once a fetch has filled the list.
     */
    private VideoAdapter videoAdapter;
    /**
     * Points at the "video" folder in Firebase Storage; each upload adds a video child and a
     * thumbnail child under it.
     */
    private StorageReference storageReference;

    private static final String URL = "https://server.example/a/eps/scripts/video_fetch.php";

    /**
     * The live list behind the grid: VideoAdapter reads it through getVideoList, and
     * onVideosFetched clears and refills it.
     */
    private final List<VideoItem> videoList = new ArrayList<>();

    LinearLayout uploadVidBtn;

    /**
     * Request codes that tell the permission result and the picker result apart; 100, 2 and the
     * capture code 1 must stay distinct.
     */
    private static final int REQUEST_GALLERY_PERMISSION = 100;
    private static final int REQUEST_VIDEO_PICK = 2;

    /**
     * Called by VideoFetchListener. When success is true it replaces the list with one VideoItem
     * per element of data and refreshes the grid. When success is false it shows the server's
     * message and leaves the list as it was.
     */
    public static void onVideosFetched(VideoFragment videoFragment, JSONObject response) {
        // A tab left before the answer came has no context: its list still fills, without a toast.
        Context context = videoFragment.getContext();
        try {
            if (response.getBoolean("success")) {
                JSONArray jSONArray = response.getJSONArray("data");
                // Clearing first makes a refetch replace the list instead of adding to it. If a
                // later element throws, the list stays cleared and only partly refilled, and the
                // adapter is not notified.
                videoFragment.videoList.clear();

                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject videoJson = jSONArray.getJSONObject(i);

                    // Every element needs all six fields with these types; getInt also accepts
                    // numeric strings, because org.json converts them.
                    int id = videoJson.getInt("id");
                    String email = videoJson.getString("email");
                    String link = videoJson.getString("link");
                    int views = videoJson.getInt("views");
                    String name = videoJson.getString("name");
                    String thumbnails = videoJson.getString("thumbnails");

                    VideoItem videoItem = new VideoItem(id, email, link, views, name, thumbnails);
                    videoFragment.videoList.add(videoItem);
                }
                // The grid redraws only after the whole array has been read.
                videoFragment.videoAdapter.notifyDataSetChanged();
                if (context != null) {
                    Toast.makeText(context, "Data fetched successfully!", Toast.LENGTH_SHORT).show();
                }
            } else {
                String string = response.getString("message");
                if (context != null) {
                    Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            if (context != null) {
                Toast.makeText(context, "JSON Parsing error!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns the field itself, so callers see later refills without asking again.
     */
    public static List getVideoList(VideoFragment videoFragment) {
        return videoFragment.videoList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_video_ui, container, false);

        GridView gridView = view.findViewById(ViewIds.vidGridView);
        uploadVidBtn = view.findViewById(ViewIds.uploadVidBtn);

        FirebaseAuth auth = FirebaseAuth.getInstance();
        FirebaseUser user = auth.getCurrentUser();

        // Set here because onActivityResult builds the child references for each upload from it.
        storageReference = FirebaseStorage.getInstance().getReference("video");

        // The adapter is attached before the request is sent, because onVideosFetched calls
        // notifyDataSetChanged on it.
        videoAdapter = new VideoAdapter(this);
        gridView.setAdapter(videoAdapter);

        // With no network no fetch is sent, and the grid stays empty.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            Toast.makeText(requireContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        } else {
            // Each view creation builds a new request queue; the listener with kind 2 takes the
            // JSON answer and the one with kind 3 takes the error.
            com.android.volley.toolbox.Volley.newRequestQueue(requireContext())
                    .add(new com.android.volley.toolbox.JsonObjectRequest(Request.Method.GET, URL, null, new VideoFetchListener(this, 2), new VideoFetchListener(this, 3)));
        }

        // The user is read when the view is created and is null when nobody is signed in; it is
        // passed to TabClickListener along with selector 6.
        uploadVidBtn.setOnClickListener(new TabClickListener(6, this, user));
        return view;
    }

    /**
     * The picker opens only when at least one of the two read permissions is already granted.
     * Otherwise the permission that fits the platform level is requested: READ_MEDIA_IMAGES from
     * API 33 (TIRAMISU) on, READ_EXTERNAL_STORAGE below that.
     */
    public void checkAndRequestPermissions() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                androidx.core.app.ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_GALLERY_PERMISSION);
            } else {
                androidx.core.app.ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_GALLERY_PERMISSION);
            }
        } else {
            // Permission already granted, open gallery
            Intent pickVideoIntent = new Intent();
            pickVideoIntent.setType("video/*");
            pickVideoIntent.setAction(Intent.ACTION_GET_CONTENT);
            // The chosen file comes back to onActivityResult with request code 2.
            startActivityForResult(pickVideoIntent, REQUEST_VIDEO_PICK);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The outcome for code 100 is reported by toast; only the first result is checked, because
        // each request asks for a single permission.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_GALLERY_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(requireContext(), "Permission granted. You can now select or record a video.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(requireContext(), "Permission denied. Cannot access video files.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressLint("Range")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && data != null) {
            // Codes 1 and 2 both lead here, so a recorded video and a picked video take the same
            // path.
            if (requestCode == REQUEST_VIDEO_CAPTURE || requestCode == REQUEST_VIDEO_PICK) {
                Uri videoUri = data.getData();

                // The content resolver reports the file's size in the OpenableColumns.SIZE column.
                Cursor cursor = requireContext().getContentResolver().query(videoUri, null, null, null, null);
                if (cursor != null) {
                    int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                    // No size column or no row leaves the size unknown, read as 0 as a null size is.
                    long videoSize = cursor.moveToFirst() && sizeIndex >= 0 ? cursor.getLong(sizeIndex) : 0;
                    cursor.close();

                    // For example, a 150 MB file is 157286400 bytes, above 104857600, and is
                    // refused. A size of exactly 104857600 passes, and an unknown size, read as 0,
                    // always passes.
                    if (videoSize > MAX_VIDEO_SIZE_BYTES) {
                        Toast.makeText(requireContext(), "Video exceeds the 100 MB size limit. Please select a smaller file.", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    // When the query returns no cursor, the pick is refused with the same size
                    // message.
                    Toast.makeText(requireContext(), "Video exceeds the 100 MB size limit. Please select a smaller file.", Toast.LENGTH_LONG).show();
                    return;
                }

                if (videoUri != null) {
                    FirebaseAuth auth = FirebaseAuth.getInstance();
                    FirebaseUser user = auth.getCurrentUser();
                    if (user != null) {
                        String email = user.getEmail(); // Retrieve the logged-in user's email
                        // Proceed with video upload as usual
                        ProgressDialog progressDialog = new ProgressDialog(requireContext());
                        progressDialog.setTitle("Uploading Video...");
                        progressDialog.show();

                        // Both object names share one timestamp T with one-second resolution,
                        // giving T.mp4 and T_thumbnail.jpg; two uploads within the same second map
                        // to the same names.
                        String id = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                        String oid = id + ".mp4";
                        String tid = id + "_thumbnail.jpg";

                        StorageReference videoRef = storageReference.child(oid);
                        StorageReference thumbnailRef = storageReference.child(tid);

                        Bitmap thumbnail = null;
                        // try-with-resources releases the retriever even when reading the frame
                        // throws.
                        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
                            retriever.setDataSource(requireContext(), videoUri);  // Set the data source to the video URI
                            // The time is given in microseconds, so 1000000 asks for the sync
                            // frame nearest to one second into the video.
                            thumbnail = retriever.getFrameAtTime(1000000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        } catch (Exception e) {
                            Toast.makeText(requireContext(), ".", Toast.LENGTH_SHORT).show();
                        }

                        if (thumbnail != null) {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, baos);  // Compress with high quality (90%)
                            // The JPEG is uploaded from memory, not from a file. Nothing else is
                            // uploaded in this method; a successful thumbnail upload is handled by
                            // ThumbnailUploadListener, and a failure by UploadFailureListener with
                            // kind 0.
                            byte[] thumbnailData = baos.toByteArray();

                            // Upload the thumbnail
                            thumbnailRef.putBytes(thumbnailData)
                                    .addOnSuccessListener(new ThumbnailUploadListener(this, thumbnailRef, videoRef, videoUri, progressDialog, email)) // Pass email
                                    .addOnFailureListener(new UploadFailureListener(this, progressDialog, 0));
                        } else {
                            // Without a thumbnail no upload starts, so the dialog is closed here.
                            progressDialog.dismiss();
                            Toast.makeText(requireContext(), "Failed to generate thumbnail!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(requireContext(), "User not logged in!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(requireContext(), "No video selected", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Also reached with RESULT_OK when data is null, and for any request code.
            Toast.makeText(requireContext(), "Operation canceled.", Toast.LENGTH_SHORT).show();
        }

    }

        /**
         * 100 MB in bytes: 100 × 1024 × 1024 = 104857600.
         */
        private static final long MAX_VIDEO_SIZE_BYTES = 100 * 1024 * 1024;
        /**
         * Capture request code, accepted by onActivityResult alongside the pick code 2.
         */
        private static final int REQUEST_VIDEO_CAPTURE = 1;
}
