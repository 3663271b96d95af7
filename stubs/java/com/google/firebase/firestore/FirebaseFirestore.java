// Stand-in for Cloud Firestore, which no registry serves: collections of documents (field maps) kept in
// memory for the life of the app, with snapshot listeners that hear every later write.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private final FirebaseApp app;
    /** Documents by collection path, then by document id. */
    final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();
    final List<Query.Registration> listeners = new ArrayList<>();

    private FirebaseFirestore(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseFirestore getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseFirestore(app);
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    Map<String, Map<String, Object>> documents(String collectionPath) {
        return collections.computeIfAbsent(collectionPath, p -> new HashMap<>());
    }

    /** Tells every listener on the collection its new contents (called on the main looper). */
    void changed(String collectionPath) {
        // Redelivers on every write to the collection; Firestore fires only when the query's
        // results change.
        for (Query.Registration registration : new ArrayList<>(listeners)) {
            if (registration.query.path.equals(collectionPath)) {
                registration.deliver();
            }
        }
    }
}
