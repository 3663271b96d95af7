/*
 * Posts a finished video's record to the upload script as a Volley form: the uploader's email, the
 * video URL under "link" and the thumbnail URL under "thumbnail". Answers and errors go to the
 * given VideoFetchListener objects.
 */
package com.lanbelor.epsbooks.MainUI;

import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

public final class UploadVideoRequest extends com.android.volley.toolbox.StringRequest {
    final VideoFragment fragment;
    final String email;
    final String thumbnailUrl;
    final String videoUrl;

    /**
     * The arguments come in the order email, video URL, thumbnail URL; passing the two URLs the
     * other way round would store them under the wrong keys.
     */
    public UploadVideoRequest(final VideoFragment fragment, final VideoFetchListener listener, final VideoFetchListener errorListener, final String email, final String videoUrl, final String thumbnailUrl) {
        super(Request.Method.POST, "https://server.example/a/eps/scripts/upload_vid.php", listener, errorListener);
        this.fragment = fragment;
        this.email = email;
        this.videoUrl = videoUrl;
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public final Map<String, String> getParams() {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("email", this.email);
        hashMap.put("link", this.videoUrl);
        hashMap.put("thumbnail", this.thumbnailUrl);
        return hashMap;
    }
}
