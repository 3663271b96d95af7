// Stand-in for Cloud Firestore's QueryDocumentSnapshot (Firestore is served by no registry): a copy of
// one document's fields as the query saw them.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class QueryDocumentSnapshot {
    private final Map<String, Object> data;

    QueryDocumentSnapshot(Map<String, Object> data) {
        this.data = new HashMap<>(data);
    }

    public Map<String, Object> getData() {
        return data;
    }
}
