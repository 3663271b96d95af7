// Stand-in for Cloud Storage for Firebase's UploadTask (served by no registry): on the main looper,
// copies the bytes into the stored object in chunks, reporting progress after each, then succeeds
// (or fails with the read/write error).
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    private static final int CHUNK = 256 * 1024;

    UploadTask(File target, Callable<InputStream> input) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                byte[] bytes;
                try (InputStream in = input.call()) {
                    if (in == null) {
                        throw new IOException("Cannot read the file to upload.");
                    }
                    bytes = in.readAllBytes();
                }
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    int done = 0;
                    do {
                        int n = Math.min(CHUNK, bytes.length - done);
                        out.write(bytes, done, n);
                        done += n;
                        TaskSnapshot snapshot = new TaskSnapshot(done, bytes.length);
                        for (OnProgressListener<? super TaskSnapshot> listener : progressListeners) {
                            listener.onProgress(snapshot);
                        }
                    } while (done < bytes.length);
                }
                source.setResult(new TaskSnapshot(bytes.length, bytes.length));
            } catch (Exception e) {
                // Errors pass on as they are; Firebase delivers upload failures as a
                // StorageException.
                source.setException(e);
            }
        });
    }

    public static class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
