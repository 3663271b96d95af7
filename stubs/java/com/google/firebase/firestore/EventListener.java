// Stand-in for Cloud Firestore's EventListener (Firestore is served by no registry): hears snapshots.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
