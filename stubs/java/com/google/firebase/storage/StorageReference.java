// Stand-in for Cloud Storage for Firebase's StorageReference (served by no registry): a path in the
// app's stored objects; uploads read a Uri through the app's ContentResolver.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.firebase.internal.MainThreadTasks;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String joined = (path + "/" + pathString).replaceAll("/+", "/").replaceAll("^/|/$", "");
        return new StorageReference(storage, joined);
    }

    public UploadTask putFile(Uri uri) {
        return new UploadTask(file(), () -> storage.app.getApplicationContext().getContentResolver().openInputStream(uri));
    }

    public UploadTask putBytes(byte[] bytes) {
        return new UploadTask(file(), () -> new ByteArrayInputStream(bytes));
    }

    public Task<Uri> getDownloadUrl() {
        File file = file();
        return MainThreadTasks.run(() -> {
            if (!file.isFile()) {
                // Firebase fails here with a StorageException coded ERROR_OBJECT_NOT_FOUND, not
                // FileNotFoundException.
                throw new FileNotFoundException("Object does not exist at location: " + path);
            }
            return Uri.fromFile(file);
        });
    }

    private File file() {
        return new File(storage.root, path);
    }
}
