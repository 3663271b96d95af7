// Stand-in for Cloud Firestore's CollectionReference (Firestore is served by no registry): adds
// documents with generated ids and names documents of the in-memory collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.internal.MainThreadTasks;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * document takes its argument as a bare id, unlike Firestore, which reads a slash-separated path
 * into subcollections.
 */
public class CollectionReference extends Query {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, null, null);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path, documentPath);
    }

    public Task<DocumentReference> add(Map<String, Object> data) {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        DocumentReference document = document(id.toString());
        Map<String, Object> copy = new HashMap<>(data);
        return MainThreadTasks.run(() -> {
            firestore.documents(path).put(document.id, copy);
            firestore.changed(path);
            return document;
        });
    }
}
