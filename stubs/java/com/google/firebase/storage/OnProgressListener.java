// Stand-in for Cloud Storage for Firebase's OnProgressListener (served by no registry): hears upload progress.
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
