// Stand-in for Cloud Firestore's DocumentReference (Firestore is served by no registry): writes one
// document of the in-memory collection; update fails with NOT_FOUND on a missing document, as Firestore does.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.internal.MainThreadTasks;

import java.util.HashMap;
import java.util.Map;

/**
 * set takes only a Map and update stores dotted keys as top-level names, unlike Firestore, which
 * maps plain objects and reads dots as nested field paths.
 */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        Map<String, Object> copy = new HashMap<>((Map<String, Object>) data);
        return MainThreadTasks.run(() -> {
            firestore.documents(collectionPath).put(id, copy);
            firestore.changed(collectionPath);
            return null;
        });
    }

    public Task<Void> update(Map<String, Object> data) {
        Map<String, Object> copy = new HashMap<>(data);
        return MainThreadTasks.run(() -> {
            Map<String, Object> document = firestore.documents(collectionPath).get(id);
            if (document == null) {
                throw new FirebaseFirestoreException("No document to update: " + collectionPath + "/" + id,
                        FirebaseFirestoreException.Code.NOT_FOUND);
            }
            document.putAll(copy);
            firestore.changed(collectionPath);
            return null;
        });
    }
}
