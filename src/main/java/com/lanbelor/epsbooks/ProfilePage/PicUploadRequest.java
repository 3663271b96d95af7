package com.lanbelor.epsbooks.ProfilePage;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * A subclass of StringRequest used for sending profile picture data via POST to a PHP script.
 * It holds references to its parent activity (UpdateProfile) and a map of custom parameters.
 */
public final class PicUploadRequest extends StringRequest {

    // Reference to the enclosing UpdateProfile instance
    public final UpdateProfile profile;

    // Custom parameters map
    private final Map params;

    /**
     * Constructor for the PicUploadRequest.
     *
     * @param profile       The enclosing UpdateProfile instance.
     * @param Callback      Success listener.
     * @param ErrorCallback Error listener.
     * @param uploadParams  Map containing the profile picture URL and user email.
     */
    public PicUploadRequest(UpdateProfile profile, ProfileCallback Callback,
                            ProfileCallback ErrorCallback, Map uploadParams) {
        // Volley form-encodes the map returned by getParams into the POST body.
        super(Request.Method.POST, "https://books-backend.example/a/eps/scripts/update_pic.php", Callback, ErrorCallback);

        this.profile = profile;
        this.params = uploadParams;
    }

    /**
     * Returns the map given to the constructor, holding the user's email (id)
     * and the encoded image URL (pic).
     */
    @Override
    public final Map getParams() {
        // This is the same map instance the caller passed in, so entries changed after
        // construction are sent too.
        return this.params;
    }
}
